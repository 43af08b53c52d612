// Stand-in for FancyModLoader: loads the mod whose META-INF/neoforge.mods.toml is on the class path, as a
// single-player game does (client and server in one, so Dist.CLIENT subscribers load too), and prints what it loaded.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	public static final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> TAB_CONTENTS = new LinkedHashMap<>();
	public static final Map<EntityType<?>, EntityRenderer<?, ?>> RENDERERS = new LinkedHashMap<>();
	private static String modId;

	public static synchronized void load() throws Exception {
		if (modId != null)
			return;
		ClassLoader classLoader = ModLoader.class.getClassLoader();
		URL modsToml = classLoader.getResource("META-INF/neoforge.mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
		Matcher id;
		try (InputStream in = modsToml.openStream()) {
			// This takes the first modId match by regex, wherever it appears; FML parses the TOML
			// and loads every mod listed.
			id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		if (!id.find())
			throw new IllegalStateException("No modId in " + modsToml);
		modId = id.group(1);
		Class.forName(Items.class.getName(), true, classLoader); // the vanilla blocks, items and entity types
		Class.forName(DefaultAttributes.class.getName(), true, classLoader);

		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		for (Class<?> type : modClasses(modsToml, classLoader)) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId)) {
				System.out.println("[loader] " + modId + ": " + type.getName());
				// This needs a public constructor taking only IEventBus; FML also accepts
				// ModContainer and Dist parameters in any combination.
				type.getConstructor(IEventBus.class).newInstance(modBus);
			}
			if (type.isAnnotationPresent(EventBusSubscriber.class))
				busFor(type, modBus).register(type);
		}

		// Only these five registries get a RegisterEvent; NeoForge posts one for every registry.
		for (ResourceKey<? extends Registry<?>> registry : List.of(Registries.SOUND_EVENT, Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM, Registries.CREATIVE_MODE_TAB)) {
			modBus.post(new RegisterEvent(registry));
			List<String> entries = BuiltInRegistries.REGISTRY.getValue(registry.identifier()).keySet().stream().filter(key -> key.getNamespace().equals(modId)).map(Identifier::toString).toList();
			System.out.println("[loader] " + registry.identifier() + " " + entries);
		}
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		for (Identifier key : BuiltInRegistries.ENTITY_TYPE.keySet()) {
			EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(key);
			if (key.getNamespace().equals(modId))
				System.out.println("[loader] " + key + " " + type.getCategory().name().toLowerCase() + " " + DefaultAttributes.SUPPLIERS.get(type));
		}
		// Only these three tabs are built; the game builds every tab.
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.SPAWN_EGGS, CreativeModeTabs.FOOD_AND_DRINKS, CreativeModeTabs.NATURAL_BLOCKS)) {
			TAB_CONTENTS.put(tab, new ArrayList<>());
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, TAB_CONTENTS.get(tab)));
			System.out.println("[loader] tab " + tab.identifier() + " " + TAB_CONTENTS.get(tab));
		}

		Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
		providers.forEach((type, provider) -> {
			EntityRenderer<?, ?> renderer = provider.create(context);
			RENDERERS.put(type, renderer);
			String texture = renderer instanceof MobRenderer<?, ?, ?> mobRenderer ? String.valueOf(textureOf(mobRenderer)) : "none";
			Identifier location = Identifier.parse(texture);
			boolean found = classLoader.getResource("assets/" + location.getNamespace() + "/" + location.getPath()) != null;
			System.out.println("[loader] renderer " + type + " " + renderer.getClass().getSimpleName() + ", texture " + texture + (found ? " (found)" : " (MISSING)"));
		});
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Identifier textureOf(MobRenderer renderer) {
		return renderer.getTextureLocation((LivingEntityRenderState) renderer.createRenderState());
	}

	// The classes beside the mods.toml, that is the mod's own jar or folder (a folder here).
	private static List<Class<?>> modClasses(URL modsToml, ClassLoader classLoader) throws IOException, URISyntaxException, ClassNotFoundException {
		Path root = Path.of(modsToml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
			}
		}
		return classes;
	}

	// A subscriber's events go to the mod bus when they are mod bus events, else to the game bus.
	private static IEventBus busFor(Class<?> subscriber, IEventBus modBus) {
		for (Method method : subscriber.getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1 && IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]))
				return modBus;
		return NeoForge.EVENT_BUS;
	}
}
