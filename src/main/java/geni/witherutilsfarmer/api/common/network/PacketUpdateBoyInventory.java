/*
 * Moves a farmer boy's item stacks between sides, keyed by his entity id. The public constructor
 * turns a list into an array. encode writes the id, then the stack count, then each stack, and
 * decode reads them back in that same order. handle then looks the boy up in the client's world
 * and passes the stacks to setBoyInventory on the main thread.
 */
package geni.witherutilsfarmer.api.common.network;

import geni.witherutilsfarmer.entity.FarmerBoyEntity;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Carries a farmer boy's stacks to the clients tracking him.
 */
public class PacketUpdateBoyInventory {

	private final ItemStack[] stacks;
	private final int entityId;

	public PacketUpdateBoyInventory(List<ItemStack> stacks, int entityId) {
		// List.toArray fills a new array, so later adds or removes on the list don't change the
		// packet; the stacks themselves are shared.
		this(stacks.toArray(new ItemStack[0]), entityId);
	}

	private PacketUpdateBoyInventory(ItemStack[] stacks, int entityId) {
		this.stacks = stacks;
		this.entityId = entityId;
	}

	public static void encode(PacketUpdateBoyInventory message, PacketBuffer buffer) {
		buffer.writeInt(message.entityId);
		// The count precedes the stacks so decode can size its array before reading; an empty list
		// writes 0 and decodes to an empty array.
		buffer.writeInt(message.stacks.length);
		for (ItemStack stack : message.stacks) {
			buffer.func_150788_a(stack);
		}
	}

	public static PacketUpdateBoyInventory decode(PacketBuffer buffer) {
		int entityId = buffer.readInt();
		ItemStack[] stacks = new ItemStack[buffer.readInt()];
		for (int i = 0; i < stacks.length; i++) {
			stacks[i] = buffer.func_150791_c();
		}
		return new PacketUpdateBoyInventory(stacks, entityId);
	}

	public static void handle(PacketUpdateBoyInventory message, Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(() -> {
			// The id is resolved in the client's own world; if no entity has it, or it is not a
			// FarmerBoyEntity, the packet has no effect.
			Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
			if (entity instanceof FarmerBoyEntity) {
				((FarmerBoyEntity) entity).setBoyInventory(message.stacks, false);
			}
		});
		// Marked handled straight away, while the queued work runs later on the main thread.
		context.get().setPacketHandled(true);
	}
}
