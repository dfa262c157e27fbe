// Stand-in for Minecraft's tag compound; no egg here carries one.
package net.minecraft.nbt;

public class CompoundNBT {
}
