// Stand-in for the game's player (class_746): its world, its eyes and its effects.
package net.minecraft;

import java.util.EnumSet;
import java.util.Set;

public class class_746 {
	public class_638 field_17892;
	public final class_243 eyes;
	public final Set<class_1294> effects = EnumSet.noneOf(class_1294.class);

	public class_746(class_638 world, class_243 eyes) {
		this.field_17892 = world;
		this.eyes = eyes;
	}

	public class_243 method_31166(float tickDelta) {
		// Ignores tickDelta, which the game uses to interpolate.
		return eyes;
	}

	public boolean method_6059(class_1294 effect) {
		return effects.contains(effect);
	}
}
