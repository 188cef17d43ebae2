// Replacement for Cloth Config's AutoConfig: keeps each registered config class's settings, loaded
// by its serializer, and gives a settings screen that lists them; nothing is drawn.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.minecraft.class_437;

public class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

	public static <T extends ConfigData> void register(Class<T> configClass,
			BiFunction<Config, Class<T>, JanksonConfigSerializer<T>> serializerFactory) {
		var serializer = serializerFactory.apply(configClass.getAnnotation(Config.class), configClass);
		try {
			// A class that is already registered is replaced here, unlike Cloth Config's
			// AutoConfig, which throws. ClothConfigTest relies on this when it starts the game
			// twice.
			HOLDERS.put(configClass, new ConfigHolder<>(serializer.deserialize()));
		} catch (Exception e) {
			throw new RuntimeException("Could not load the settings of " + configClass.getName(), e);
		}
	}

	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
		return (ConfigHolder<T>) HOLDERS.get(configClass);
	}

	public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> configClass, class_437 parent) {
		return () -> {
			List<String> entries = new ArrayList<>();
			addEntries("", getConfigHolder(configClass).getConfig(), entries);
			return new ConfigScreen(configClass.getAnnotation(Config.class).name(), parent, entries);
		};
	}

	/** One line for each setting: its path, its value and, where it has them, its bounds. */
	private static void addEntries(String prefix, Object object, List<String> entries) {
		for (Field field : object.getClass().getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			field.setAccessible(true);
			Object value;
			try {
				value = field.get(object);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			if (field.isAnnotationPresent(ConfigEntry.Gui.CollapsibleObject.class)) {
				addEntries(prefix + field.getName() + ".", value, entries);
				continue;
			}
			var bounds = field.getAnnotation(ConfigEntry.BoundedDiscrete.class);
			entries.add(prefix + field.getName() + " = " + value
				+ (bounds == null ? "" : " (" + bounds.min() + ".." + bounds.max() + ")"));
		}
	}

	public static class ConfigHolder<T> {
		private final T config;

		ConfigHolder(T config) {
			this.config = config;
		}

		public T getConfig() {
			return config;
		}
	}

	/** The settings screen: the screen it returns to, and its entries. */
	public static class ConfigScreen extends class_437 {
		public final String title;
		public final class_437 parent;
		public final List<String> entries;

		ConfigScreen(String title, class_437 parent, List<String> entries) {
			this.title = title;
			this.parent = parent;
			this.entries = entries;
		}

		@Override
		public String toString() {
			return "settings screen '" + title + "': " + String.join(", ", entries);
		}
	}
}
