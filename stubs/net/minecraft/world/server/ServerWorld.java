// Stand-in for Minecraft.
package net.minecraft.world.server;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(dimension, false);
		this.server = server;
		server.worlds.put(dimension, this);
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	/**
	 * Unlike Minecraft, this also replays the entity's spawn packet directly into a client world
	 * of the same dimension.
	 */
	@Override
	public boolean func_217376_c(Entity entity) {
		super.func_217376_c(entity);
		ClientWorld client = Minecraft.func_71410_x().field_71441_e;
		IPacket<?> packet = entity.func_213297_N();
		if (client != null && packet != null && client.func_234923_W_() == func_234923_W_()) {
			packet.process(client);
		}
		return true;
	}
}
