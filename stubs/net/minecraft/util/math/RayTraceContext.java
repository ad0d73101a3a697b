// Stand-in for Minecraft.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class RayTraceContext {
	public final Vector3d start, end;

	/**
	 * The block mode, fluid mode and entity are dropped, where Minecraft keeps them for the trace.
	 */
	public RayTraceContext(Vector3d start, Vector3d end, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
		this.start = start;
		this.end = end;
	}

	public enum BlockMode { OUTLINE }

	public enum FluidMode { NONE }
}
