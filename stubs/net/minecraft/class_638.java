// Stand-in for the game's client world (class_638): the same block and sky light everywhere,
// the sky's darkening and the dimension, all set by the host.
package net.minecraft;

public class class_638 {
	public int blockLight;
	public int skyLight;
	public float skyDarken = 1.f;
	public class_2874 dimensionType = new class_2874(0.f);
	public class_5294 effects = new class_5294(false);

	public class_638(int blockLight, int skyLight) {
		this.blockLight = blockLight;
		this.skyLight = skyLight;
	}

	public int method_8314(class_1944 type, class_2338 pos) {
		// Ignores pos, unlike the game's light, which varies by block.
		return type == class_1944.field_9282 ? blockLight : skyLight;
	}

	public float method_23783(float tickDelta) {
		return skyDarken;
	}

	public class_2874 method_8597() {
		return dimensionType;
	}

	public class_5294 method_28103() {
		return effects;
	}
}
