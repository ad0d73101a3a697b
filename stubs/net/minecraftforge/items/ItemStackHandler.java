// Stand-in for Forge.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemStackHandler implements IItemHandler {
	private final NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		// Unlike Forge, there is no slot-range, validity or change-callback handling, and items
		// match ignoring tags.
		ItemStack existing = stacks.get(slot);
		if (stack.func_190926_b() || !existing.func_190926_b() && !existing.func_77969_a(stack)) {
			return stack;
		}
		int have = existing.func_190926_b() ? 0 : existing.func_190916_E();
		int room = Math.min(getSlotLimit(slot), stack.func_77976_d()) - have;
		if (room <= 0) {
			return stack;
		}
		ItemStack rest = stack.copy();
		ItemStack moved = rest.func_77979_a(room);
		if (!simulate) {
			moved.func_190920_e(moved.func_190916_E() + have);
			stacks.set(slot, moved);
		}
		return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks.get(slot);
		if (existing.func_190926_b()) {
			return ItemStack.field_190927_a;
		}
		// Forge caps the amount at the max stack size; this stub doesn't.
		return (simulate ? existing.copy() : existing).func_77979_a(amount);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}
}
