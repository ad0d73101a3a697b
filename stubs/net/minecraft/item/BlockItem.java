// Stand-in for Minecraft.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	/**
	 * Places the block's default state beside the clicked face, without Minecraft's placement
	 * state and sound.
	 */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a().func_177972_a(context.hit.face);
		if (!block.func_196260_a(block.func_176223_P(), world, pos)) {
			return ActionResultType.FAIL;
		}
		world.func_175656_a(pos, block.func_176223_P());
		if (!context.func_195999_j().func_184812_l_()) {
			context.func_195996_i().func_190918_g(1);
		}
		return ActionResultType.SUCCESS;
	}
}
