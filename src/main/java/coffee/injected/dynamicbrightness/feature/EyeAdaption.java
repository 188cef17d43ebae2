/*
 * Brightness (gamma) that slowly follows how lit the player's surroundings are. Each tick samples
 * block, sky and dynamic light, moves an adaption level toward one minus that light, and maps that
 * level into a gamma window around the user's gamma option. Per-frame readers then blend the
 * previous and current tick values through getGamma or updateFrameGamma/getFrameGamma. All state
 * is static and shared, so gamma only changes while tick keeps being called.
 */
package coffee.injected.dynamicbrightness.feature;

import coffee.injected.dynamicbrightness.DynamicBrightness;
import coffee.injected.dynamicbrightness.integration.lambdynlights.LambDynLightsIntegration;

import java.util.List;

import net.minecraft.class_1294;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_757;

import org.joml.Vector2f;

public class EyeAdaption {
	public static final float MAX_ALLOWED_GAMMA = 1.f;
	/**
	 * Reused by every getGammaRange call; each call overwrites it, so read the result before
	 * calling again.
	 */
	public static final Vector2f TEMP_VEC2D = new Vector2f();
	/**
	 * 0 means fully lit and 1 fully dark, because the target is one minus a light value clamped to
	 * 0..1.
	 */
	private static float currentAdaption = 0.f;

	private static float prevGamma = 0.f;
	private static float gamma = 0.f;
	private static float targetGamma = 0.f;
	private static float frameGamma = 0.f;

	public static void tick() {
		var mc = class_310.method_1551();
		var player = mc.field_1724;

		if (player == null) {
			return;
		}

		var gammaRange = getGammaRange();
		float adaptationSpeed = DynamicBrightness.config().eyeAdaptationSpeed() / 100.f;

		float light = getLightForPlayer(player);
		float targetAdaption = 1.f - light;

		// Snaps once close, because lerping by a fixed fraction would otherwise approach the
		// target without ever reaching it.
		if (Math.abs(targetAdaption - currentAdaption) < 0.005) {
			currentAdaption = targetAdaption;
		} else {
			// Moves a fixed share of the remaining gap each tick; at speed 2 (0.02), going from 0
			// toward 1 gives 0.02, then 0.0396.
			currentAdaption = class_3532.method_16439(adaptationSpeed, currentAdaption, targetAdaption);
		}

		// Kept before updating so getGamma can blend between the last two ticks.
		prevGamma = gamma;
		gamma = class_3532.method_16439(currentAdaption, gammaRange.x, gammaRange.y);
		// Gamma the view would settle at; it is only shown in the debug line.
		targetGamma = class_3532.method_16439(targetAdaption, gammaRange.x, gammaRange.y);
	}

	private static float getLightForPlayer(class_746 player) {
        var level = player.field_17892;
		var lightProbePos = class_2338.method_49638(player.method_31166(1.0f));

		float light = probeLightAtPos(level, lightProbePos);

		float ambientLight = level.method_8597().comp_656();
		if (ambientLight > 0.f) {
			// Pulls light toward 1 by the ambient fraction; ambient 0.1 and light 0.5 give 0.55.
			light = class_3532.method_16439(ambientLight, light, 1.f);
		}

		if (level.method_28103().method_28114()) {
			// When this level flag is set, light moves a quarter of the way to 1, so 0.2 becomes
			// 0.4.
			light = class_3532.method_16439(0.25f, light, 1.f);
		}

		if (player.method_6059(class_1294.field_5925)) {
			float nightVision = class_757.method_3174(player, 1.0f);
			light = Math.max(light, nightVision);
		}

		return class_3532.method_15363(light, 0.f, 1.f);
	}

	private static float probeLightAtPos(class_638 level, class_2338 pos) {
		// Light levels run 0..15, so dividing by 15 gives 0..1.
		float blockLight = level.method_8314(class_1944.field_9282, pos) / 15.f;

		float skyDarken = level.method_23783(1.f);
		float skyLight = level.method_8314(class_1944.field_9284, pos) / 15.f * skyDarken;

		float light = Math.max(blockLight, skyLight);

		float dynamicLight = LambDynLightsIntegration.getDynamicLightLevel(pos);
		if (dynamicLight > 0.f) {
			float dynamicLightImpact = DynamicBrightness.config().dynamicLightImpact() / 100.f;
			// Dynamic light can only raise the result, scaled by the impact percentage; full
			// dynamic light at impact 50 gives at least 0.5.
			light = Math.max(light, dynamicLight * dynamicLightImpact);
		}

		return light;
	}

	/**
	 * Returns the shared TEMP_VEC2D. A window that falls outside 0..MAX_ALLOWED_GAMMA is shifted
	 * back inside while keeping its width. For example, gamma option 0.1 with range 50 gives
	 * -0.15..0.35, which becomes 0..0.5.
	 */
	private static Vector2f getGammaRange() {
		// For an adaption range of 50, the effective adaption range will be [gamma - 0.25, gamma + 0.25]
		float adaptionDelta = (DynamicBrightness.config().eyeAdaptionRange() / 100.f) * 0.5f;

		var mc = class_310.method_1551();
		float optionsGamma = mc.field_1690.method_42473().method_41753().floatValue();

		float minGamma = optionsGamma - adaptionDelta;
		float maxGamma = optionsGamma + adaptionDelta;

		if (minGamma < 0.f) {
			maxGamma -= minGamma;
			minGamma = 0.f;
		} else if (maxGamma > MAX_ALLOWED_GAMMA) {
			minGamma -= maxGamma - MAX_ALLOWED_GAMMA;
			maxGamma = MAX_ALLOWED_GAMMA;
		}

		TEMP_VEC2D.x = minGamma;
		TEMP_VEC2D.y = maxGamma;

		return TEMP_VEC2D;
	}

	public static float getGamma(float deltaFrameTime) {
		// A deltaFrameTime of 0 yields prevGamma and 1 yields gamma; 0.5 gives their midpoint.
		return prevGamma + (gamma - prevGamma) * deltaFrameTime;
	}

	public static void updateFrameGamma(float deltaFrameTime) {
		// Cached so every reader in the same frame gets one value from getFrameGamma.
		frameGamma = getGamma(deltaFrameTime);
	}

	public static float getFrameGamma() {
		return frameGamma;
	}

	public static void addDebugInfo(List<String> debugInfo) {
		var gammaRange = getGammaRange();

		// Gamma 0.43 with target 0.5, window 0.25..0.75 and speed 2 prints "Brightness: 43/50 (R
		// 25-75, A 2%)".
		debugInfo.add(String.format(
			"Brightness: %d/%d (R %d-%d, A %d%%)",
			(int)(gamma * 100),
			(int)(targetGamma * 100),
			(int)(gammaRange.x * 100),
			(int)(gammaRange.y * 100),
			DynamicBrightness.config().eyeAdaptationSpeed()
		));
	}
}
