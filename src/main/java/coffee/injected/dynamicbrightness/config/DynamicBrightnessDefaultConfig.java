/*
 * Fixed fallback settings, used when Cloth Config is absent and as the starting values of the
 * Cloth-backed fields. Its screen factory yields no screen.
 */
package coffee.injected.dynamicbrightness.config;

import java.util.function.Function;

import net.minecraft.class_437;

public class DynamicBrightnessDefaultConfig implements DynamicBrightnessConfig {
	public static final DynamicBrightnessConfig INSTANCE = new DynamicBrightnessDefaultConfig();

	private DynamicBrightnessDefaultConfig() {}

	@Override
	public Function<class_437, class_437> getScreenFactory() {
		return parent -> null;
	}

	@Override
	public int eyeAdaptionRange() {
		return 50;
	}

	@Override
	public int eyeAdaptationSpeed() {
		return 2;
	}

	@Override
	public int dynamicLightImpact() {
		return 50;
	}
}
