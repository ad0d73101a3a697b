// Stand-in for Minecraft.
package net.minecraft.pathfinding;

public class Path {
	public boolean func_75879_b() {
		return false;
	}
}
