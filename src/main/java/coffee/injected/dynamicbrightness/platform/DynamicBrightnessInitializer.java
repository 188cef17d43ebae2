/*
 * Runs at Fabric client startup: it installs a Cloth Config-backed config in DynamicBrightness
 * only when the cloth-config mod is present, then initializes the LambDynLights integration either
 * way.
 */
package coffee.injected.dynamicbrightness.platform;

import coffee.injected.dynamicbrightness.DynamicBrightness;
import coffee.injected.dynamicbrightness.integration.cloth.DynamicBrightnessClothConfig;
import coffee.injected.dynamicbrightness.integration.lambdynlights.LambDynLightsIntegration;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class DynamicBrightnessInitializer implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Set up the config through Cloth Config when it is loaded
        if (FabricLoader.getInstance().isModLoaded("cloth-config")) {
            // Without cloth-config, setConfig is not called here at all.
            DynamicBrightness.setConfig(DynamicBrightnessClothConfig.create());
        }

        // Initialize the LambDynLights integration
        LambDynLightsIntegration.init();
    }
}
