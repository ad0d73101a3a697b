// Stand-in for Minecraft.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PathNavigator {
	private final MobEntity mob;
	protected NodeProcessor field_179695_a;
	private BlockPos target;
	private Path path;
	private double speed;

	public PathNavigator(MobEntity mob, World world) {
		this.mob = mob;
		func_179679_a(16);
	}

	protected abstract PathFinder func_179679_a(int range);

	/**
	 * Always succeeds with an empty path marker; Minecraft searches for a route and can return
	 * false.
	 */
	public boolean func_75492_a(double x, double y, double z, double speed) {
		target = new BlockPos(x, y, z);
		path = new Path();
		this.speed = speed;
		return true;
	}

	public boolean func_75497_a(Entity entity, double speed) {
		return func_75492_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), speed);
	}

	public Path func_75494_a(Entity entity, int accuracy) {
		return new Path();
	}

	public boolean func_75500_f() {
		return path == null;
	}

	public Path func_75505_d() {
		return path;
	}

	public BlockPos func_208485_j() {
		return target;
	}

	public void func_75499_g() {
		path = null;
	}

	/**
	 * Moves straight at the target each tick, not along path nodes.
	 */
	public void tick() {
		if (path == null) {
			return;
		}
		double dx = target.func_177958_n() + 0.5 - mob.func_226277_ct_(), dy = target.func_177956_o() - mob.func_226278_cu_(), dz = target.func_177952_p() + 0.5 - mob.func_226281_cx_();
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		double step = Math.min(1, mob.getAttributeValue(Attributes.field_233821_d_) * speed / distance);
		mob.func_70107_b(mob.func_226277_ct_() + dx * step, mob.func_226278_cu_() + dy * step, mob.func_226281_cx_() + dz * step);
		if (step == 1) {
			path = null;
		}
	}
}
