// Stand-in for Minecraft.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockRayTraceResult extends RayTraceResult {
	public final Direction face;
	private final BlockPos pos;

	public BlockRayTraceResult(Type type, Direction face, BlockPos pos) {
		super(type);
		this.face = face;
		this.pos = pos;
	}

	public BlockPos func_216350_a() {
		return pos;
	}
}
