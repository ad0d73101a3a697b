package geni.witherutilsfarmer.api.common.util;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public interface IOwnerItem {

	/**
	 * The owner stored on the stack under "owner", or null when the stack holds none.
	 */
	@Nullable
	default UUID getOwnerUUID(ItemStack stack) {
		CompoundNBT tag = stack.func_77978_p();
		return tag != null && tag.func_186855_b("owner") ? tag.func_186857_a("owner") : null;
	}
}
