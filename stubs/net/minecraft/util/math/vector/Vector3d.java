// Stand-in for Minecraft.
package net.minecraft.util.math.vector;

public class Vector3d {
	public static final Vector3d field_186680_a = new Vector3d(0, 0, 0);
	public final double x, y, z;

	public Vector3d(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector3d func_178787_e(Vector3d v) {
		return new Vector3d(x + v.x, y + v.y, z + v.z);
	}

	public Vector3d func_186678_a(double factor) {
		return new Vector3d(x * factor, y * factor, z * factor);
	}
}
