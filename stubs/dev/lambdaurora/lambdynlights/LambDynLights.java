// Replacement for LambDynLights: the dynamic light at a block from the light sources it holds. A
// source of luminance L lights a block d blocks away with L - d, never below 0; the brightest wins.
package dev.lambdaurora.lambdynlights;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2338;

public class LambDynLights {
	private static final LambDynLights INSTANCE = new LambDynLights();

	private final Map<class_2338, Integer> sources = new HashMap<>();

	public static LambDynLights get() {
		return INSTANCE;
	}

	/** Luminance 0 puts the source out. */
	public void setLightSource(class_2338 pos, int luminance) {
		sources.put(pos, luminance);
	}

	public double getDynamicLightLevel(class_2338 pos) {
		double level = 0;
		for (var source : sources.entrySet()) {
			class_2338 at = source.getKey();
			double distance = Math.sqrt(Math.pow(at.x() - pos.x(), 2) + Math.pow(at.y() - pos.y(), 2) + Math.pow(at.z() - pos.z(), 2));
			level = Math.max(level, source.getValue() - distance);
		}
		return level;
	}
}
