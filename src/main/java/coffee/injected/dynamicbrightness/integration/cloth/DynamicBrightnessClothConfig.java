/*
 * Cloth Config / AutoConfig-backed settings. create registers the class with a Jankson serializer
 * and returns the loaded instance. That instance keeps the three bounded integers in one nested
 * object, stored under the name given in @Config, and the getters read straight from it.
 */
package coffee.injected.dynamicbrightness.integration.cloth;

import coffee.injected.dynamicbrightness.config.DynamicBrightnessConfig;
import coffee.injected.dynamicbrightness.config.DynamicBrightnessDefaultConfig;

import java.util.function.Function;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

import net.minecraft.class_437;

@Config(name = "dynamicbrightness")
public class DynamicBrightnessClothConfig implements ConfigData, DynamicBrightnessConfig {
	public static DynamicBrightnessConfig create() {
		// Registration must come before getConfigHolder, which looks the class up among registered
		// configs.
		AutoConfig.register(DynamicBrightnessClothConfig.class, JanksonConfigSerializer::new);
		return AutoConfig.getConfigHolder(DynamicBrightnessClothConfig.class).getConfig();
	}

	@Override
	public Function<class_437, class_437> getScreenFactory() {
		// Builds a fresh screen each time, returning to the given parent screen.
		return screen -> AutoConfig.getConfigScreen(DynamicBrightnessClothConfig.class, screen).get();
	}

	@Comment(EYE_ADAPTION_COMMENT)
	@ConfigEntry.Gui.CollapsibleObject(startExpanded = true)
	EyeAdaption eyeAdaption = new EyeAdaption();

	static class EyeAdaption {
		@Comment(EYE_ADAPTION_RANGE_COMMENT)
		@ConfigEntry.BoundedDiscrete(min = EYE_ADAPTION_RANGE_MIN, max = EYE_ADAPTION_RANGE_MAX)
		int adaptionRange = DynamicBrightnessDefaultConfig.INSTANCE.eyeAdaptionRange();

		@Comment(EYE_ADAPTATION_SPEED_COMMENT)
		@ConfigEntry.BoundedDiscrete(min = EYE_ADAPTATION_SPEED_MIN, max = EYE_ADAPTATION_SPEED_MAX)
		int adaptationSpeed = DynamicBrightnessDefaultConfig.INSTANCE.eyeAdaptationSpeed();

		@Comment(DYNAMIC_LIGHT_IMPACT_COMMENT)
		@ConfigEntry.BoundedDiscrete(min = DYNAMIC_LIGHT_IMPACT_MIN, max = DYNAMIC_LIGHT_IMPACT_MAX)
		int dynamicLightImpact = DynamicBrightnessDefaultConfig.INSTANCE.dynamicLightImpact();
	}

	@Override
	public int eyeAdaptionRange() {
		return eyeAdaption.adaptionRange;
	}

	@Override
	public int eyeAdaptationSpeed() {
		return eyeAdaption.adaptationSpeed;
	}

	@Override
	public int dynamicLightImpact() {
		return eyeAdaption.dynamicLightImpact;
	}
}
