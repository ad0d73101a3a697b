// Stand-in for Forge.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

/**
 * Settable field here; Forge keeps it private and sets it itself.
 */
public class ServerLifecycleHooks {
	public static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}
}
