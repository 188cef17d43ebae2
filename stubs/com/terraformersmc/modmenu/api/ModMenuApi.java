// Stand-in for Mod Menu's API: Mod Menu creates a mod's "modmenu" entrypoint and, when its config
// button is pressed, opens what the factory gives for the current screen.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
