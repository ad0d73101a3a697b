// Stand-in for Forge's mod loading, the host's part: it loads the mod as Forge does and prints what the mod registered.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	public static final EventBus MOD_BUS = new EventBus();
	public static final Map<String, IForgeRegistry<Object>> REGISTRIES = new LinkedHashMap<>();
	public static String activeNamespace = "minecraft";
	private static boolean loaded;

	public static synchronized void load() throws Exception {
		if (loaded) {
			return;
		}
		loaded = true;
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(Paths.get(toml.toURI())), StandardCharsets.UTF_8));
		// Only the first modId in the file is used, where Forge loads each mod the file lists.
		modId.find();
		activeNamespace = modId.group(1);
		Path root = Paths.get(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList())) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
			}
		}
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(activeNamespace)) {
				type.getConstructor().newInstance();
			}
		}
		// Every annotated class is registered whatever its mod or side, where Forge filters by mod
		// id and side.
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null) {
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		// Only these four registries are built, where Forge posts a register event for many more
		// types.
		for (Class<?> type : new Class<?>[] {Block.class, Item.class, TileEntityType.class, EntityType.class}) {
			IForgeRegistry<Object> registry = new IForgeRegistry<>();
			REGISTRIES.put(type.getSimpleName(), registry);
			MOD_BUS.post(new RegistryEvent.Register<>(type, registry));
			fillObjectHolders(classes);
		}
		MOD_BUS.post(new EntityAttributeCreationEvent());
		// Client setup is posted below whatever the side, where Forge posts it only on the
		// physical client.
		MOD_BUS.post(new FMLCommonSetupEvent());
		MOD_BUS.post(new FMLClientSetupEvent());
	}

	private static void fillObjectHolders(List<Class<?>> classes) throws IllegalAccessException {
		for (Class<?> type : classes) {
			for (Field field : type.getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				for (IForgeRegistry<Object> registry : REGISTRIES.values()) {
					Object value = holder == null ? null : registry.entries.get(new ResourceLocation(holder.value()));
					if (value != null && Modifier.isStatic(field.getModifiers()) && field.getType().isInstance(value)) {
						field.set(null, value);
					}
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		load();
		REGISTRIES.forEach((type, registry) -> registry.entries.forEach((name, value) ->
				System.out.println(type + " " + name + (AttributeModifierMap.BY_TYPE.containsKey(value) ? " " + AttributeModifierMap.BY_TYPE.get(value) : ""))));
		NetworkRegistry.CHANNELS.forEach(channel -> channel.messages.keySet().forEach(message -> System.out.println("Message " + channel.name + " " + message.getName())));
		RenderingRegistry.ENTITY_RENDERERS.forEach((type, factory) -> System.out.println("EntityRenderer " + type + " " + factory.createRenderFor(new EntityRendererManager()).getClass().getName()));
		ClientRegistry.TILE_RENDERERS.forEach((type, factory) -> System.out.println("TileEntityRenderer " + type.getRegistryName() + " " + factory.apply(new TileEntityRendererDispatcher()).getClass().getName()));
	}
}
