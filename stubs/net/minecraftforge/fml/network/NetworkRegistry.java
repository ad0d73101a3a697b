// Stand-in for Forge.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
	public static final List<SimpleChannel> CHANNELS = new ArrayList<>();

	/**
	 * Version and acceptance checks are ignored, unlike Forge.
	 */
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
		SimpleChannel channel = new SimpleChannel(name);
		CHANNELS.add(channel);
		return channel;
	}
}
