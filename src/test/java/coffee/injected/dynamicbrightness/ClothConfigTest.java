/*
 * Checks, with Cloth Config and Mod Menu installed, that the first start writes the settings file
 * with its defaults and that an edited file is read on the next start and shows in the debug line.
 * It also checks that Mod Menu's factory builds a settings screen that keeps the parent it was
 * given.
 */
package coffee.injected.dynamicbrightness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_437;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClothConfigTest {
	@TempDir
	Path gameDir;

	@Test
	void readsTheSettingsFileWritingDefaultsAndModMenuOpensItsScreen() throws Exception {
		TestGame.start(gameDir, "cloth-config", "modmenu");
		Path file = gameDir.resolve("config/dynamicbrightness.json5");
		String defaults = Files.readString(file);
		assertTrue(defaults.contains("\"adaptionRange\": 50"));

		Files.writeString(file, defaults.replace("\"adaptionRange\": 50", "\"adaptionRange\": 20"));
		TestGame.start(gameDir, "cloth-config", "modmenu");
		TestGame.enter(0, 0);
		TestGame.tick(1);
		// A range of 20 around the gamma option of 0.5 gives the window 40 to 60 percent, where
		// the default of 50 gives 25 to 75.
		assertTrue(TestGame.debugLine().endsWith("(R 40-60, A 2%)"));

		var parent = new class_437();
		var screen = (AutoConfig.ConfigScreen) TestGame.openSettings(parent);
		assertSame(parent, screen.parent);
		assertEquals(3, screen.entries.size());
	}
}
