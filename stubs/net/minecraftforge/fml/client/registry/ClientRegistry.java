// Stand-in for Forge.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
	public static final Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<?>>> TILE_RENDERERS = new LinkedHashMap<>();

	public static <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> type, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> factory) {
		TILE_RENDERERS.put(type, factory);
	}
}
