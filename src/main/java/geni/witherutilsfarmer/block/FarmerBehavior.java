package geni.witherutilsfarmer.block;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FarmerBehavior {

	/**
	 * Tills grass or dirt into farmland, as a hoe does, when the block above is air.
	 */
	public static void useHoeAt(World world, BlockPos pos) {
		Block block = world.func_180495_p(pos).func_177230_c();
		if ((block == Blocks.field_196658_i || block == Blocks.field_150346_d) && world.func_175623_d(pos.func_177984_a())) {
			world.func_175656_a(pos, Blocks.field_150458_ak.func_176223_P());
		}
	}
}
