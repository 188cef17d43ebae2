/*
 * Checks that, with LambDynLights installed, a luminance-15 source at the player's eye block moves
 * the settled gamma in the dark from 0.75 to 0.5. With block light 15 added, the gamma settles at
 * 0.25, the same as in full light with no source.
 */
package coffee.injected.dynamicbrightness;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.lambdaurora.lambdynlights.LambDynLights;

import java.nio.file.Path;

import net.minecraft.class_2338;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LambDynLightsTest {
	@TempDir
	Path gameDir;

	@Test
	void handLightCountsByItsImpactAndNeverLowersTheLight() throws Exception {
		TestGame.start(gameDir, "lambdynlights");
		var player = TestGame.enter(0, 0);
		LambDynLights.get().setLightSource(class_2338.method_49638(player.eyes), 15);
		TestGame.tick(TestGame.SETTLE);
		assertEquals(0.5, TestGame.frameGamma(1), 1e-6);

		player.field_17892.blockLight = 15;
		TestGame.tick(TestGame.SETTLE);
		assertEquals(0.25, TestGame.frameGamma(1), 1e-6);
	}
}
