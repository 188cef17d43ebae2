// Stand-in for Fabric Loader: the host starts it with a game folder and the ids of the mods
// installed beside this one, and it creates the entrypoints that fabric.mod.json names.
package net.fabricmc.loader.api;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;

import java.io.InputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FabricLoader {
	private static FabricLoader instance;

	private final Path gameDir;
	private final Set<String> mods;

	private FabricLoader(Path gameDir, Set<String> mods) {
		this.gameDir = gameDir;
		this.mods = mods;
	}

	public static void start(Path gameDir, String... mods) {
		instance = new FabricLoader(gameDir, Set.of(mods));
	}

	public static FabricLoader getInstance() {
		// Null until start is called; Fabric Loader's instance always exists.
		return instance;
	}

	public boolean isModLoaded(String id) {
		return mods.contains(id);
	}

	public Path getConfigDir() {
		return gameDir.resolve("config");
	}

	/** A new object of each class that fabric.mod.json lists under that entrypoint. */
	public <T> List<T> getEntrypoints(String key, Class<T> type) throws Exception {
		List<T> entrypoints = new ArrayList<>();
		try (InputStream in = FabricLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
			JsonObject entries = Jankson.builder().build().load(in).getObject("entrypoints");
			for (String name : entries.get(String[].class, key)) {
				entrypoints.add(Class.forName(name).asSubclass(type).getDeclaredConstructor().newInstance());
			}
		}
		return entrypoints;
	}
}
