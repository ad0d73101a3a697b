// Stand-in for Minecraft.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundNBT tag;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_190916_E() {
		return count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack split = copy();
		split.count = Math.min(amount, count);
		count -= split.count;
		return split;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public boolean func_77969_a(ItemStack other) {
		return item == other.item;
	}

	public int func_77976_d() {
		return item.getItemStackLimit(this);
	}

	/**
	 * Shows the registry name, where Minecraft gives the translated item name.
	 */
	public ITextComponent func_200301_q() {
		return new StringTextComponent(String.valueOf(item.getRegistryName()));
	}

	public CompoundNBT func_77978_p() {
		return tag;
	}

	public CompoundNBT func_190925_c(String key) {
		if (tag == null) {
			tag = new CompoundNBT();
		}
		if (!tag.func_74764_b(key)) {
			tag.func_218657_a(key, new CompoundNBT());
		}
		return (CompoundNBT) tag.func_74781_a(key);
	}

	public void func_196083_e(String key) {
		if (tag != null) {
			tag.remove(key);
		}
	}

	public void func_77983_a(String key, INBT value) {
		if (tag == null) {
			tag = new CompoundNBT();
		}
		tag.func_218657_a(key, value);
	}

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count);
		// The tag is shared, not copied as in Minecraft, so edits to one stack's tag show in the
		// copy.
		copy.tag = tag;
		return copy;
	}
}
