// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemUseContext;
import net.minecraftforge.eventbus.api.Event;

public class UseHoeEvent extends Event {
	private final ItemUseContext context;

	public UseHoeEvent(ItemUseContext context) {
		this.context = context;
	}

	public PlayerEntity getEntity() {
		return context.func_195999_j();
	}

	public ItemUseContext getContext() {
		return context;
	}
}
