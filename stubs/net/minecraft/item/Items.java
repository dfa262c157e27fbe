// Stand-in for Minecraft's items: only the snowball is used.
package net.minecraft.item;

public class Items {
	public static final Item field_151126_ay = new Item(new Item.Properties());
}
