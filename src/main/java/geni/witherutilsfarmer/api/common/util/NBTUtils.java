/*
 * Tag helper: the setter runs only when the key holds a UUID, so a missing key leaves the current
 * value as it is.
 */
package geni.witherutilsfarmer.api.common.util;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundNBT;

public class NBTUtils {

	public static void setUUIDIfPresent(CompoundNBT nbt, String key, Consumer<UUID> setter) {
		if (nbt.func_186855_b(key)) {
			setter.accept(nbt.func_186857_a(key));
		}
	}
}
