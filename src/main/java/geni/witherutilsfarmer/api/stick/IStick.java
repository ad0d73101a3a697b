/*
 * Declares how an item reports which StickMode a given stack is set to.
 */
package geni.witherutilsfarmer.api.stick;

import net.minecraft.item.ItemStack;

public interface IStick {
	public StickMode getStickMode(ItemStack item);
}
