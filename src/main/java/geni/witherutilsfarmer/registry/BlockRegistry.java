/*
 * Registers the farmer and worm blocks on the mod event bus, then their block items, and on client
 * setup calls each block's client hook. The item step and the client hook both read the FARMER and
 * WORM holders. They therefore rely on Forge filling those holders after block registration, which
 * Forge runs before item registration and before any setup event.
 */
package geni.witherutilsfarmer.registry;

import geni.witherutilsfarmer.block.FarmerBlock;
import geni.witherutilsfarmer.block.WormBlock;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlockRegistry {

    @ObjectHolder("witherutilsfarmer:farmer")
    public static FarmerBlock FARMER;
    @ObjectHolder("witherutilsfarmer:worm")
    public static WormBlock WORM;

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        IForgeRegistry<Block> registry = event.getRegistry();
        // A bare name takes the mod's namespace, so these match the witherutilsfarmer:farmer and
        // witherutilsfarmer:worm holder ids above.
        registry.register(new FarmerBlock().setRegistryName("farmer"));
        registry.register(new WormBlock().setRegistryName("worm"));
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        IForgeRegistry<Item> registry = event.getRegistry();
        // The worm block's item is named apart from ItemRegistry.WORM, which holds "worm".
        registry.register(new BlockItem(FARMER, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("farmer"));
        registry.register(new BlockItem(WORM, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("worm_block"));
    }

    @SubscribeEvent
    public static void registerClient(FMLClientSetupEvent event) {
        // If a holder were still null here this would throw, so the block ids must stay in step
        // with the holder strings.
        FARMER.registerClient();
        WORM.registerClient();
    }

}
