/*
 * Loads the mod once and checks what loading should leave behind. Every public @ObjectHolder field
 * of the block, item, tile and entity registries must hold a value, and the farmer boy's attribute
 * map must give 10 for Attributes.field_233818_a_. The inventory packet must be registered, and
 * renderers must exist for both entity types and for the worm tile.
 */
package geni.witherutilsfarmer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geni.witherutilsfarmer.api.common.network.PacketUpdateBoyInventory;
import geni.witherutilsfarmer.registry.BlockRegistry;
import geni.witherutilsfarmer.registry.EntityRegistry;
import geni.witherutilsfarmer.registry.ItemRegistry;
import geni.witherutilsfarmer.registry.PacketRegistry;
import geni.witherutilsfarmer.registry.TileRegistry;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ObjectHolder;

class LoadTest {
	@Test
	void loadingFillsHoldersAndRegistersAttributesMessageAndRenderers() throws Exception {
		ModLoader.load();
		for (Class<?> registry : new Class<?>[] {BlockRegistry.class, ItemRegistry.class, TileRegistry.class, EntityRegistry.class}) {
			// getFields lists public fields only, inherited ones included, and get(null) reads
			// each as a static field. The field name is the failure message, so a null names the
			// holder that was not filled.
			for (Field field : registry.getFields()) {
				if (field.isAnnotationPresent(ObjectHolder.class)) {
					assertNotNull(field.get(null), field.getName());
				}
			}
		}
		assertEquals(10, AttributeModifierMap.BY_TYPE.get(EntityRegistry.FARMERBOY).get(Attributes.field_233818_a_));
		assertTrue(PacketRegistry.INSTANCE.messages.containsKey(PacketUpdateBoyInventory.class));
		assertTrue(RenderingRegistry.ENTITY_RENDERERS.keySet().containsAll(java.util.Arrays.asList(EntityRegistry.FARMERBOY, EntityRegistry.WORM)));
		assertTrue(ClientRegistry.TILE_RENDERERS.containsKey(TileRegistry.WORMTILE));
	}
}
