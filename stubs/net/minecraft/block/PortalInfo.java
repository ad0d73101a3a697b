// Stand-in for Minecraft.
package net.minecraft.block;

import net.minecraft.util.math.vector.Vector3d;

public class PortalInfo {
	public final Vector3d pos;

	/**
	 * Only pos is kept.
	 */
	public PortalInfo(Vector3d pos, Vector3d motion, float yaw, float pitch) {
		this.pos = pos;
	}
}
