/*
 * Mod entry point that, only on the client, creates and registers the config and passes it to
 * DynamicBrightness.
 */
package coffee.injected.dynamicbrightness.platform;

import coffee.injected.dynamicbrightness.DynamicBrightness;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;

@Mod("dynamicbrightness")
public class DynamicBrightnessMod {
    public DynamicBrightnessMod(ModContainer modContainer) {
        // A dedicated server skips this, so no config is set there.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            DynamicBrightness.setConfig(DynamicBrightnessConfigImpl.create(modContainer));
        }
    }
}
