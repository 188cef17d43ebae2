// Stand-in for the game's math helpers (class_3532).
package net.minecraft;

public class class_3532 {
	public static float method_16439(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static float method_15363(float value, float min, float max) {
		return Math.min(Math.max(value, min), max);
	}
}
