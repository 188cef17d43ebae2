// Replacement for Cloth Config's AutoConfig: reads and writes <config dir>/<name>.json5 with Jankson.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;

import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

import net.fabricmc.loader.api.FabricLoader;

public class JanksonConfigSerializer<T extends ConfigData> {
	private final Jankson jankson = Jankson.builder().build();
	private final Path file;
	private final Class<T> configClass;

	public JanksonConfigSerializer(Config definition, Class<T> configClass) {
		this.file = FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json5");
		this.configClass = configClass;
	}

	/** The settings in the file; where there is no file, the defaults, which are written there. */
	public T deserialize() throws Exception {
		if (Files.exists(file)) {
			return jankson.fromJson(jankson.load(file.toFile()), configClass);
		}
		T defaults = configClass.getDeclaredConstructor().newInstance();
		Files.createDirectories(file.getParent());
		Files.writeString(file, jankson.toJson(defaults).toJson(true, true));
		return defaults;
	}
}
