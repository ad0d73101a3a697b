// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V> {
	public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public void register(V value) {
		// Duplicate names overwrite here; Forge rejects them.
		entries.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value);
	}
}
