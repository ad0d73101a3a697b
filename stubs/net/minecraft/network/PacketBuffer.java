// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.item.ItemStack;

/**
 * Values queue as objects, not bytes, read back in write order.
 */
public class PacketBuffer {
	private final Deque<Object> data = new ArrayDeque<>();

	public PacketBuffer writeInt(int value) {
		data.add(value);
		return this;
	}

	public int readInt() {
		return (Integer) data.poll();
	}

	public PacketBuffer func_150788_a(ItemStack stack) {
		data.add(stack.copy());
		return this;
	}

	public ItemStack func_150791_c() {
		return (ItemStack) data.poll();
	}
}
