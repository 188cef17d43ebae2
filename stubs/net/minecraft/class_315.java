// Stand-in for the game's options (class_315): only the gamma option, 0.5 as in a new game.
package net.minecraft;

public class class_315 {
	private final class_7172<Double> gamma = new class_7172<>(0.5);

	public class_7172<Double> method_42473() {
		return gamma;
	}
}
