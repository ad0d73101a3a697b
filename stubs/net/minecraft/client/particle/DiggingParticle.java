// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.block.BlockState;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;

public class DiggingParticle {
	/**
	 * Keeps none of its arguments.
	 */
	public DiggingParticle(ClientWorld world, double x, double y, double z, double dx, double dy, double dz, BlockState state) {
	}

	public DiggingParticle func_174846_a(BlockPos pos) {
		return this;
	}
}
