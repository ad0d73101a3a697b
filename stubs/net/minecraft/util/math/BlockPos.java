// Stand-in for Minecraft.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockPos {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);
	private final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	public BlockPos func_177984_a() {
		return func_177981_b(1);
	}

	public BlockPos func_177981_b(int n) {
		return new BlockPos(x, y + n, z);
	}

	public BlockPos func_177977_b() {
		return func_177981_b(-1);
	}

	public BlockPos func_177979_c(int n) {
		return func_177981_b(-n);
	}

	public BlockPos func_177972_a(Direction d) {
		return new BlockPos(x + d.x, y + d.y, z + d.z);
	}

	public boolean func_218137_a(Vector3d v, double distance) {
		return func_218138_a(v, true) < distance * distance;
	}

	public double func_218138_a(Vector3d v, boolean centre) {
		double o = centre ? 0.5 : 0, dx = x + o - v.x, dy = y + o - v.y, dz = z + o - v.z;
		return dx * dx + dy * dy + dz * dz;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
	}

	/**
	 * Mixes coordinates in another order than Minecraft's hash, so hashed-set iteration order may
	 * differ.
	 */
	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}
