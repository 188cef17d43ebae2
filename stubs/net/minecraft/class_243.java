// Stand-in for the game's point (class_243).
package net.minecraft;

public record class_243(double x, double y, double z) {
}
