// Stand-in for Minecraft.
package net.minecraft.pathfinding;

import net.minecraft.world.IBlockReader;

public abstract class NodeProcessor {
	/**
	 * Door settings are dropped here.
	 */
	public void func_186317_a(boolean canEnterDoors) {
	}

	public void func_186321_b(boolean canOpenDoors) {
	}

	public abstract PathNodeType func_186330_a(IBlockReader reader, int x, int y, int z);
}
