package coffee.injected.dynamicbrightness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.lambdaurora.lambdynlights.LambDynLights;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_2338;
import net.minecraft.class_437;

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
		assertTrue(TestGame.debugLine().endsWith("(R 25-75, A 2%)"));
		assertNull(TestGame.openSettings(new class_437()));
		assertFalse(Files.exists(gameDir.resolve("config")));
	}

	@Test
	void debugLineShowsGammaTargetRangeAndSpeed() {
		TestGame.enter(0, 0);
		TestGame.tick(TestGame.SETTLE);
		TestGame.enter(15, 15);
		TestGame.tick(1);
		assertEquals("Brightness: 74/25 (R 25-75, A 2%)", TestGame.debugLine());
	}

	@Test
	void handLightDoesNotCountWithoutLambDynLights() {
		var player = TestGame.enter(0, 0);
		LambDynLights.get().setLightSource(class_2338.method_49638(player.eyes), 15);
		TestGame.tick(TestGame.SETTLE);
		assertEquals(0.75, TestGame.frameGamma(1), 1e-6);
	}
}
