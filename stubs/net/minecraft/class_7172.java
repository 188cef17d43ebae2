// Stand-in for one of the game's options (class_7172): a value the host sets.
package net.minecraft;

public class class_7172<T> {
	private T value;

	public class_7172(T value) {
		this.value = value;
	}

	public T method_41753() {
		return value;
	}

	public void set(T value) {
		this.value = value;
	}
}
