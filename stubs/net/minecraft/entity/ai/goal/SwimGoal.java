// Stand-in for Minecraft's SwimGoal: the goal selector keeps it with its priority.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class SwimGoal extends Goal {
	public SwimGoal(CreatureEntity entity) {
	}
}
