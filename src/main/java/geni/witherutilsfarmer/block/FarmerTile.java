/*
 * Holds nine output slots and offers them to other code through the item-handler capability. The
 * tests show the farmer boy's unloading filling them, in slot order.
 */
package geni.witherutilsfarmer.block;

import geni.witherutilsfarmer.api.common.tile.BaseTile;
import geni.witherutilsfarmer.registry.TileRegistry;

import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The farmer block's tile; its boy puts what he carries home into the output slots.
 */
public class FarmerTile extends BaseTile {

	private final ItemStackHandler outputSlots = new ItemStackHandler(9);
	/**
	 * Made once per tile so every capability query hands out the same lazy handle over the same
	 * slots.
	 */
	private final LazyOptional<IItemHandler> outputHandler = LazyOptional.of(() -> outputSlots);

	public FarmerTile() {
		super(TileRegistry.FARMERTILE);
	}

	public ItemStackHandler getOutputSlots() {
		return outputSlots;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		// Any side, null included, gets the same nine slots; every other capability goes to the
		// base tile.
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? outputHandler.cast() : super.getCapability(capability, side);
	}
}
