package geni.witherutilsfarmer.block;

import geni.witherutilsfarmer.api.common.tile.BaseTile;
import geni.witherutilsfarmer.registry.TileRegistry;

import net.minecraftforge.items.ItemStackHandler;

/**
 * The farmer block's tile; its boy reads the output slot when he brings items home.
 */
public class FarmerTile extends BaseTile {

	private final ItemStackHandler outputSlots = new ItemStackHandler(1);

	public FarmerTile() {
		super(TileRegistry.FARMERTILE);
	}

	public ItemStackHandler getOutputSlots() {
		return outputSlots;
	}
}
