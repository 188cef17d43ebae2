// Stand-in for the game's block position (class_2338).
package net.minecraft;

public record class_2338(int x, int y, int z) {
	/** The block that holds the point. */
	public static class_2338 method_49638(class_243 point) {
		return new class_2338((int) Math.floor(point.x()), (int) Math.floor(point.y()), (int) Math.floor(point.z()));
	}
}
