// Stand-in for Minecraft's creature attributes: only the undefined one is used.
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
