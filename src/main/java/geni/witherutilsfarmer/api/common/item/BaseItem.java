/*
 * Plain Item subclass that hands its properties straight to Item.
 */
package geni.witherutilsfarmer.api.common.item;

import net.minecraft.item.Item;

public class BaseItem extends Item {

	public BaseItem(Item.Properties properties) {
		super(properties);
	}
}
