// Stand-in for Minecraft.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public interface IGrowable {
	void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state);
}
