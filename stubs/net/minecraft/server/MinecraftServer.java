// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class MinecraftServer {
	public final Map<RegistryKey<World>, ServerWorld> worlds = new HashMap<>();

	public MinecraftServer() {
		// Becomes current here, not at server start.
		ServerLifecycleHooks.currentServer = this;
	}

	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return worlds.get(dimension);
	}
}
