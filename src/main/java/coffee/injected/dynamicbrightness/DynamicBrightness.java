/*
 * Client entry point that picks where settings come from and starts the optional integrations. At
 * client init it replaces the built-in defaults with a Cloth Config-backed settings object when
 * that mod is present, then has the dynamic-lights integration check for its mod. Other code reads
 * settings through the static accessor.
 */
package coffee.injected.dynamicbrightness;

import coffee.injected.dynamicbrightness.config.DynamicBrightnessConfig;
import coffee.injected.dynamicbrightness.config.DynamicBrightnessDefaultConfig;
import coffee.injected.dynamicbrightness.integration.cloth.DynamicBrightnessClothConfig;
import coffee.injected.dynamicbrightness.integration.lambdynlights.LambDynLightsIntegration;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DynamicBrightness implements ClientModInitializer {
	public static final String MOD_ID = "dynamicbrightness";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Starts as the fixed defaults, so anything that reads settings before init, or without Cloth
	 * Config, still gets valid values.
	 */
	private static DynamicBrightnessConfig config = DynamicBrightnessDefaultConfig.INSTANCE;

	@Override
	public void onInitializeClient() {
		if (FabricLoader.getInstance().isModLoaded("cloth-config")) {
			config = DynamicBrightnessClothConfig.create();
		}

		LambDynLightsIntegration.init();
	}

	public static DynamicBrightnessConfig config() {
		return config;
	}

	public static void setConfig(DynamicBrightnessConfig config) {
		DynamicBrightness.config = config;
	}
}
