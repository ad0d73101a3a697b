/*
 * Creates the farmer boy and worm entity types through Forge events, then links renderers and
 * attributes to them. The entity register event builds and registers both types; Forge then
 * injects the registered instances into the two ObjectHolder fields. Client setup and attribute
 * creation read those fields, so they depend on registration having already filled them.
 */
package geni.witherutilsfarmer.registry;

import geni.witherutilsfarmer.entity.FarmerBoyEntity;
import geni.witherutilsfarmer.entity.FarmerBoyRenderer;
import geni.witherutilsfarmer.entity.WormEntity;
import geni.witherutilsfarmer.entity.WormRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityRegistry {

    /**
     * Forge fills this field only after the entity registry event, so any read before that sees
     * null.
     */
    @ObjectHolder("witherutilsfarmer:farmerboy")
    public static EntityType<FarmerBoyEntity> FARMERBOY;
    @ObjectHolder("witherutilsfarmer:worm")
    public static EntityType<WormEntity> WORM;

    @SubscribeEvent
    public static void registerModels(FMLClientSetupEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(FARMERBOY, FarmerBoyRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(WORM, WormRenderer::new);
    }

    @SubscribeEvent
    public static void registerEntity(RegistryEvent.Register<EntityType<?>> event) {
        IForgeRegistry<EntityType<?>> registry = event.getRegistry();

        // The plain name "farmerboy" must resolve to the holder id above; if the two differed,
        // FARMERBOY would stay unset.
        registry.register(EntityType.Builder.<FarmerBoyEntity>func_220322_a(FarmerBoyEntity::new, EntityClassification.MONSTER).func_220321_a(0.6f, 1.8f).func_220320_c().func_206830_a("farmerboy").setRegistryName("farmerboy"));
        // Worm is MISC, while the farmer boy is MONSTER.
        registry.register(EntityType.Builder.func_220322_a(WormEntity::new, EntityClassification.MISC).func_220321_a(0.6f, 1.8f).func_220320_c().func_206830_a("worm").setRegistryName("worm"));
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Only the farmer boy gets an attribute map here; no attributes are put for WORM.
        event.put(FARMERBOY, FarmerBoyEntity.registerAttributes().func_233813_a_());
    }

}
