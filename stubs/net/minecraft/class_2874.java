// Stand-in for a dimension type (class_2874): only its ambient light, 0..1.
package net.minecraft;

public record class_2874(float comp_656) {
}
