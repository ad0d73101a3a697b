// Stand-in for Minecraft.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	private final LookController lookController = new LookController();
	private final PathNavigator navigator;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		navigator = func_175447_b(world);
		if (!world.field_72995_K) {
			func_184651_r();
		}
	}

	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return new AttributeModifierMap.MutableAttribute();
	}

	protected void func_184651_r() {
	}

	protected PathNavigator func_175447_b(World world) {
		return new GroundPathNavigator(this, world);
	}

	public PathNavigator func_70661_as() {
		return navigator;
	}

	public LookController func_70671_ap() {
		return lookController;
	}

	public int func_70646_bf() {
		return 40;
	}

	public BlockPos func_213384_dI() {
		return BlockPos.field_177992_a;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	protected SoundEvent func_184639_G() {
		return null;
	}

	public void func_70642_aH() {
		func_184185_a(func_184639_G(), func_70599_aP(), 1);
	}

	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData data, CompoundNBT tag) {
		return data;
	}

	/**
	 * Only the navigator and then the goals are ticked; Minecraft's mob ticks goals before the
	 * navigator and also runs targeting, movement, look and jump controllers.
	 */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (!field_70170_p.field_72995_K) {
			navigator.tick();
			field_70714_bg.tick();
		}
	}
}
