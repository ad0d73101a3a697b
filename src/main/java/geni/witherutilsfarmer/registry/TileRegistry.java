/*
 * Registers one tile type per block, farmer and worm, each tied to its block holder in
 * BlockRegistry. The types are exposed through holders that tile constructors such as FarmerTile's
 * read.
 */
package geni.witherutilsfarmer.registry;

import geni.witherutilsfarmer.block.FarmerTile;
import geni.witherutilsfarmer.block.WormTile;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TileRegistry {

    @ObjectHolder("witherutilsfarmer:farmer")
    public static TileEntityType<FarmerTile> FARMERTILE;
    @ObjectHolder("witherutilsfarmer:worm")
    public static TileEntityType<WormTile> WORMTILE;

    @SubscribeEvent
    public static void registerTiles(RegistryEvent.Register<TileEntityType<?>> event) {
        IForgeRegistry<TileEntityType<?>> registry = event.getRegistry();
        // BlockRegistry.FARMER must be filled when this runs, since the tile type is tied to that
        // block; a renamed block id would leave it null here.
        registry.register(TileEntityType.Builder.func_223042_a(FarmerTile::new, BlockRegistry.FARMER).func_206865_a(null).setRegistryName("farmer"));
        registry.register(TileEntityType.Builder.func_223042_a(WormTile::new, BlockRegistry.WORM).func_206865_a(null).setRegistryName("worm"));
    }

}
