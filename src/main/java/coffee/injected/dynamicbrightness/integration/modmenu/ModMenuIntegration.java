/*
 * Gives Mod Menu a factory that asks the active settings object for its screen only when the
 * screen is opened, so a later settings swap is honored.
 */
package coffee.injected.dynamicbrightness.integration.modmenu;

import coffee.injected.dynamicbrightness.DynamicBrightness;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
	@Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return parent -> DynamicBrightness.config().getScreenFactory().apply(parent);
	}
}
