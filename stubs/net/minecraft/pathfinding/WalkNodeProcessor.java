// Stand-in for Minecraft.
package net.minecraft.pathfinding;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.block.Blocks;

public class WalkNodeProcessor extends NodeProcessor {
	@Override
	public PathNodeType func_186330_a(IBlockReader reader, int x, int y, int z) {
		// Only air counts as open here.
		return reader.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150350_a ? PathNodeType.OPEN : PathNodeType.BLOCKED;
	}
}
