// Stand-in for Minecraft's ranged attack goal: its pace and range, and its start condition, a live
// attack target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;

public class RangedAttackGoal extends Goal {
	private final CreatureEntity entityHost;
	public final int maxRangedAttackTime;
	public final float attackRadius;

	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int maxAttackTime, float maxAttackDistance) {
		entityHost = (CreatureEntity) attacker;
		maxRangedAttackTime = maxAttackTime;
		attackRadius = maxAttackDistance;
	}

	public boolean func_75250_a() {
		LivingEntity target = entityHost.func_70638_az();
		return target != null && target.func_70089_S();
	}

	public boolean func_75253_b() {
		return func_75250_a();
	}
}
