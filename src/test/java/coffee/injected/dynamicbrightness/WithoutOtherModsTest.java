/*
 * Runs the mod with no other mod installed. Each test starts a fresh loader in its own temporary
 * game folder, enters a world with the given block and sky light, ticks the lightmap hook and
 * reads the gamma it returns or the last debug line. The tests cover the fixed defaults, where
 * gamma settles in the dark and in full light, interpolation between ticks, the debug text, and
 * the window shifting near the ends of the gamma option. They also cover the ambient,
 * dimension-brightening and night-vision targets, and ticks with no player.
 */
package coffee.injected.dynamicbrightness;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.lambdaurora.lambdynlights.LambDynLights;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1294;
import net.minecraft.class_2338;
import net.minecraft.class_2874;
import net.minecraft.class_437;
import net.minecraft.class_5294;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WithoutOtherModsTest {
	@TempDir
	Path gameDir;

	@BeforeEach
	void start() throws Exception {
		TestGame.start(gameDir);
	}

	@Test
	void keepsTheFixedDefaultsAndModMenuOpensNothing() throws Exception {
		TestGame.enter(0, 0);
		TestGame.tick(1);
		// Without Cloth Config the defaults apply: the window 25 to 75 around the gamma option of
		// 0.5, and speed 2%.
		assertTrue(TestGame.debugLine().endsWith("(R 25-75, A 2%)"));
		assertNull(TestGame.openSettings(new class_437()));
		// Without Cloth Config nothing is written, so no config folder appears.
		assertFalse(Files.exists(gameDir.resolve("config")));
	}

	@Test
	void darkRaisesGammaToTheTopOfTheRangeAndFullLightLowersIt() {
		TestGame.enter(0, 0);
		TestGame.tick(TestGame.SETTLE);
		assertEquals(0.75, TestGame.frameGamma(1), 1e-6);

		TestGame.enter(15, 15);
		// Two ticks after the jump to full light, gamma is still falling from 0.75 toward 0.25.
		// Partial tick 0 gives the earlier tick's value, 1 the latest, and 0.5 one between them.
		TestGame.tick(2);
		double previous = TestGame.frameGamma(0);
		double last = TestGame.frameGamma(1);
		double frame = TestGame.frameGamma(0.5f);
		assertTrue(last < frame && frame < previous && previous < 0.75);

		TestGame.tick(TestGame.SETTLE);
		assertEquals(0.25, TestGame.frameGamma(1), 1e-6);
	}

	@Test
	void debugLineShowsGammaTargetRangeAndSpeed() {
		TestGame.enter(0, 0);
		TestGame.tick(TestGame.SETTLE);
		TestGame.enter(15, 15);
		TestGame.tick(1);
		// Settled dark gives 75. One tick in full light shows 74 moving toward the target 25, in
		// the form gamma/target.
		assertEquals("Brightness: 74/25 (R 25-75, A 2%)", TestGame.debugLine());
	}

	@Test
	void handLightDoesNotCountWithoutLambDynLights() {
		var player = TestGame.enter(0, 0);
		// The light source is set, but lambdynlights is not loaded, so it is ignored and dark
		// still settles at 0.75.
		LambDynLights.get().setLightSource(class_2338.method_49638(player.eyes), 15);
		TestGame.tick(TestGame.SETTLE);
		assertEquals(0.75, TestGame.frameGamma(1), 1e-6);
	}

	// The rules eye adaption rests on.

	@Test
	void gammaWindowIsShiftedNotShrunkNearTheEnds() {
		TestGame.enter(0, 0);
		// Gamma 0.125 would centre the 50-wide window at 12.5, from -12.5 to 37.5. It is moved up
		// to 0 to 50 instead, and 0.875 is moved down to 50 to 100 in the same way.
		TestGame.CLIENT.field_1690.method_42473().set(0.125);
		TestGame.tick(1);
		assertTrue(TestGame.debugLine().contains("(R 0-50,"));

		TestGame.CLIENT.field_1690.method_42473().set(0.875);
		TestGame.tick(1);
		assertTrue(TestGame.debugLine().contains("(R 50-100,"));
	}

	@Test
	void ambientLightBrighteningDimensionAndNightVisionLightTheDark() {
		var world = TestGame.enter(0, 0).field_17892;
		world.dimensionType = new class_2874(0.5f);
		TestGame.tick(1);
		// An ambient light of 0.5 in the dimension gives the target 50.
		assertTrue(TestGame.debugLine().contains("/50 "));

		world.dimensionType = new class_2874(0.f);
		world.effects = new class_5294(true);
		TestGame.tick(1);
		assertTrue(TestGame.debugLine().contains("/62 "));

		// enter builds a new world, so ambient light and effects are back at their defaults. Night
		// vision alone still gives the bottom of the window, 25.
		TestGame.enter(0, 0).effects.add(class_1294.field_5925);
		TestGame.tick(1);
		assertTrue(TestGame.debugLine().contains("/25 "));
	}

	@Test
	void noTickWithoutPlayer() {
		TestGame.enter(0, 0);
		TestGame.tick(TestGame.SETTLE);
		// With no player, a tick must not throw, and the gamma keeps the 0.75 it had settled on.
		TestGame.CLIENT.field_1724 = null;
		assertDoesNotThrow(() -> TestGame.tick(1));
		assertEquals(0.75, TestGame.frameGamma(0), 1e-6);
	}
}
