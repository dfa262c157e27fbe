// Stand-in for the game's item renderer, which sprite renderers draw with.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
