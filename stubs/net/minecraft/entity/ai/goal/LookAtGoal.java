// Stand-in for Minecraft.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
	public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watched, float distance) {
	}

	/**
	 * Never starts, unlike Minecraft's goal.
	 */
	@Override
	public boolean func_75250_a() {
		return false;
	}
}
