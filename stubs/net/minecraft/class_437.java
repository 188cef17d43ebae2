// Stand-in for the game's screen (class_437): nothing is drawn.
package net.minecraft;

public class class_437 {
}
