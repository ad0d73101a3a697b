// Stand-in for Forge.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;
import net.minecraft.entity.Entity;

public class PacketDistributor<T> {
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>();

	/**
	 * Ignores its input, which Forge uses to pick recipients.
	 */
	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget();
	}

	public static class PacketTarget {
	}
}
