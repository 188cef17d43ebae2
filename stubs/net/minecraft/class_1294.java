// Stand-in for the game's effects (class_1294): only night vision.
package net.minecraft;

public enum class_1294 {
	field_5925
}
