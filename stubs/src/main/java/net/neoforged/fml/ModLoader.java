// Stand-in for FML's mod loader: finds each mod through META-INF/neoforge.mods.toml on the
// classpath, scans its classes, builds the mod bus, constructs the @Mod class with it, registers
// every @EventBusSubscriber class on the bus its events belong to, then fires what the game fires
// at start, in the game's order.
package net.neoforged.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.packs.resources.ResourceManager;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
	private static final List<String> MOD_IDS = new ArrayList<>();
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		// The game ships a log4j implementation; the stand-in logs through log4j's simple logger.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		try {
			ClassLoader loader = ModLoader.class.getClassLoader();
			for (URL toml : Collections.list(loader.getResources(MODS_TOML))) {
				Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(ResourceManager.read(toml));
				if (!modId.find())
					throw new IllegalStateException("No modId in " + toml);
				MOD_IDS.add(modId.group(1));
				URL root = new URL(toml.toString().substring(0, toml.toString().length() - MODS_TOML.length()));
				List<Class<?>> classes = new ArrayList<>();
				for (String file : ResourceManager.list(root).keySet())
					if (file.endsWith(".class") && !file.endsWith("module-info.class"))
						classes.add(Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, loader));
				for (Class<?> modClass : classes)
					if (modClass.isAnnotationPresent(Mod.class) && modClass.getAnnotation(Mod.class).value().equals(modId.group(1)))
						construct(modClass, modBus);
				for (Class<?> subscriber : classes)
					if (subscriber.isAnnotationPresent(EventBusSubscriber.class))
						subscribe(subscriber, modBus);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		// Posted on every side in this stub, while the game posts this event only on the client.
		modBus.post(new RegisterMenuScreensEvent());
	}

	public static List<String> getModIds() {
		return MOD_IDS;
	}

	/**
	 * Takes only a constructor with the mod bus alone or with no parameters, unlike FML, which can
	 * also pass the mod container and the side, in any order.
	 */
	private static void construct(Class<?> modClass, IEventBus modBus) {
		try {
			for (Constructor<?> constructor : modClass.getConstructors()) {
				if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0] == IEventBus.class) {
					constructor.newInstance(modBus);
					return;
				}
				if (constructor.getParameterCount() == 0) {
					constructor.newInstance();
					return;
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct mod " + modClass.getName(), e);
		}
		throw new IllegalStateException("No constructor taking the mod bus in " + modClass.getName());
	}

	/**
	 * Ignores the sides named in the annotation, unlike FML, which registers a subscriber only on
	 * the sides it lists.
	 */
	private static void subscribe(Class<?> subscriber, IEventBus modBus) {
		String modId = subscriber.getAnnotation(EventBusSubscriber.class).modid();
		if (!modId.isEmpty() && !MOD_IDS.contains(modId))
			return;
		boolean modEvents = false, gameEvents = false;
		for (Method method : subscriber.getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				if (IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]))
					modEvents = true;
				else
					gameEvents = true;
			}
		if (modEvents && gameEvents)
			throw new IllegalStateException(subscriber.getName() + " listens to both mod bus and game bus events");
		(modEvents ? modBus : NeoForge.EVENT_BUS).register(subscriber);
	}
}
