// Stand-in for Minecraft.
package net.minecraft.network;

import net.minecraft.client.world.ClientWorld;

/**
 * One client-world hook replaces Minecraft's read, write and handler methods.
 */
public interface IPacket<T> {
	void process(ClientWorld world);
}
