// Stand-in for the debug screen overlay (class_340), DebugScreenOverlayMixin's target.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_340 {
	/** The left-hand debug lines; the stand-in has one of its own. */
	public List<String> getGameInformation() {
		return new ArrayList<>(List.of("Game stand-in"));
	}
}
