/*
 * A block of the given material whose placed copies each get their own FarmerTile through the
 * ITileEntityProvider hook.
 */
package geni.witherutilsfarmer.block;

import geni.witherutilsfarmer.api.common.block.BaseBlock;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

/**
 * The farmer block: home of a farmer boy, holding a FarmerTile.
 */
public class FarmerBlock extends BaseBlock implements ITileEntityProvider {

	public FarmerBlock() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 3.0F));
	}

	@Override
	public TileEntity func_196283_a_(IBlockReader world) {
		// A new tile on every call; nothing is shared between farmer blocks, so each keeps its own
		// output slots.
		return new FarmerTile();
	}
}
