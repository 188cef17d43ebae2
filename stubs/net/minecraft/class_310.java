// Stand-in for the game client (class_310): holds the player and the options, nothing more.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();

	/** Null until a world is joined. */
	public class_746 field_1724;
	public final class_315 field_1690 = new class_315();

	public static class_310 method_1551() {
		return INSTANCE;
	}
}
