// Stand-in for the game renderer (class_757): night vision at full strength while it is on.
package net.minecraft;

public class class_757 {
	public static float method_3174(class_746 player, float tickDelta) {
		// Unlike the game, no flicker as the effect runs out.
		return player.method_6059(class_1294.field_5925) ? 1.f : 0.f;
	}
}
