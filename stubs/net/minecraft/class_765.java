// Stand-in for the lightmap (class_765), LightTextureMixin's target; nothing is drawn.
package net.minecraft;

public class class_765 {
	/**
	 * Empty here; the game's tick updates the light flicker.
	 */
	public void tick() {
	}

	/** The game reads the gamma option here and rebuilds the lightmap from it. */
	public void updateLightTexture(float partialTick) {
		class_310.method_1551().field_1690.method_42473().method_41753();
	}
}
