/*
 * Settings contract shared by the default and Cloth Config implementations. All three values are
 * whole-number percentages. Their bounds and descriptions are kept here as constants so the config
 * screen annotations can reuse them.
 */
package coffee.injected.dynamicbrightness.config;

import java.util.function.Function;

import net.minecraft.class_437;

public interface DynamicBrightnessConfig {
	String EYE_ADAPTION_COMMENT = "How the brightness adapts to the environment";
	String EYE_ADAPTION_RANGE_COMMENT = "How much the brightness will change depending on the environment";
	int EYE_ADAPTION_RANGE_MIN = 0;
	int EYE_ADAPTION_RANGE_MAX = 100;
	String EYE_ADAPTATION_SPEED_COMMENT = "How quickly will the brightness adapt to the environment";
	int EYE_ADAPTATION_SPEED_MIN = 1;
	int EYE_ADAPTATION_SPEED_MAX = 100;
	String DYNAMIC_LIGHT_IMPACT_COMMENT = "How strongly will Dynamic Light mods affect dynamic brightness";
	int DYNAMIC_LIGHT_IMPACT_MIN = 0;
	int DYNAMIC_LIGHT_IMPACT_MAX = 100;

	/**
	 * Turns a parent screen into this mod's settings screen; the default implementation returns
	 * null.
	 */
	Function<class_437, class_437> getScreenFactory();

	int eyeAdaptionRange();

	int eyeAdaptationSpeed();

	int dynamicLightImpact();
}
