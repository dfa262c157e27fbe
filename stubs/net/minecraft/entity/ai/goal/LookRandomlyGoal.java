// Stand-in for Minecraft's LookRandomlyGoal: the goal selector keeps it with its priority.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class LookRandomlyGoal extends Goal {
	public LookRandomlyGoal(CreatureEntity entity) {
	}
}
