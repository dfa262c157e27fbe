// Stand-in for Minecraft's attribute map: the attributes an entity has registered; registering one
// twice fails, as in the game.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AbstractAttributeMap {
	private final Map<IAttribute, ModifiableAttributeInstance> instances = new HashMap<>();

	public void func_111150_b(IAttribute attribute) {
		if (instances.putIfAbsent(attribute, new ModifiableAttributeInstance(attribute)) != null)
			throw new IllegalArgumentException("Attribute is already registered!");
	}

	public ModifiableAttributeInstance func_111151_a(IAttribute attribute) {
		return instances.get(attribute);
	}
}
