// Stand-in for Minecraft.
package net.minecraft.pathfinding;

public class PathFinder {
	public PathFinder(NodeProcessor processor, int range) {
	}
}
