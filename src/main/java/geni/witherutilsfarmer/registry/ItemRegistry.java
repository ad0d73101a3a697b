/*
 * Registers the three mod items on the mod bus, all in the same item group, and exposes them
 * through holders that Forge fills once registration has run. The ids farmerboy, farmerstick and
 * worm are what the holders, the other registries and the tests look up.
 */
package geni.witherutilsfarmer.registry;

import geni.witherutilsfarmer.item.FarmerBoyItem;
import geni.witherutilsfarmer.item.FarmerStickItem;
import geni.witherutilsfarmer.item.WormItem;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemRegistry {

    @ObjectHolder("witherutilsfarmer:farmerboy")
    public static FarmerBoyItem FARMERBOY;
    @ObjectHolder("witherutilsfarmer:farmerstick")
    public static FarmerStickItem FARMERSTICK;
    @ObjectHolder("witherutilsfarmer:worm")
    public static WormItem WORM;

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        IForgeRegistry<Item> registry = event.getRegistry();
        registry.register(new FarmerBoyItem(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("farmerboy"));
        registry.register(new FarmerStickItem(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("farmerstick"));
        // This item takes the id worm, which is why the worm block's item is registered as
        // worm_block instead.
        registry.register(new WormItem(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("worm"));
    }

}
