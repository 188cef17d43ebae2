// Stand-in for a dimension's effects (class_5294): whether it brightens its lighting.
package net.minecraft;

public record class_5294(boolean brightens) {
	public boolean method_28114() {
		return brightens;
	}
}
