// Stand-in for Minecraft's matrix stack: the models only hand it on.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
