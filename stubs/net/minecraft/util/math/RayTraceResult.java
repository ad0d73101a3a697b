// Stand-in for Minecraft.
package net.minecraft.util.math;

public abstract class RayTraceResult {
	private final Type type;

	protected RayTraceResult(Type type) {
		this.type = type;
	}

	public Type func_216346_c() {
		return type;
	}

	/**
	 * This type has no ENTITY value, unlike Minecraft's.
	 */
	public enum Type { MISS, BLOCK }
}
