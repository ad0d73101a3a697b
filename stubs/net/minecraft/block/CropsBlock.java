// Stand-in for Minecraft.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class CropsBlock extends BushBlock implements IGrowable {
	public static final Property<Integer> AGE = new Property<>();

	public CropsBlock(AbstractBlock.Properties properties) {
		super(properties);
		defaultState = defaultState.func_206870_a(AGE, 0);
	}

	/**
	 * Adds exactly one age, not Minecraft's random two to five.
	 */
	@Override
	public void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state) {
		world.func_180501_a(pos, state.func_206870_a(AGE, Math.min(7, state.func_177229_b(AGE) + 1)), 2);
	}
}
