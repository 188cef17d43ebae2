/*
 * Optional bridge to LambDynLights. init records whether the mod is loaded, and
 * getDynamicLightLevel returns its level at a position scaled to 0..1, or 0 when the mod is absent
 * or init has not run.
 */
package coffee.injected.dynamicbrightness.integration.lambdynlights;

import dev.lambdaurora.lambdynlights.LambDynLights;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2338;

import org.jetbrains.annotations.NotNull;

public class LambDynLightsIntegration {
	private static boolean modLoaded = false;

	public static void init() {
		if (FabricLoader.getInstance().isModLoaded("lambdynlights")) {
			modLoaded = true;
		}
	}

	public static float getDynamicLightLevel(@NotNull class_2338 pos) {
		if (!modLoaded) {
			return 0.f;
		}

		return (float) LambDynLights.get().getDynamicLightLevel(pos) / 15.f;
	}
}
