// Stand-in for Minecraft's entity.
package net.minecraft;

public class class_1297 {
	/**
	 * A fixed origin box, unlike Minecraft, where boxes follow entity position.
	 */
	public class_238 box = new class_238(0, 0, 0, 1, 2, 1);
	public int field_6012;
	public float fireSeconds;

	public class_238 method_5829() {
		return box;
	}

	public void method_5639(float seconds) {
		fireSeconds = seconds;
	}

	public boolean method_5809() {
		return fireSeconds > 0;
	}
}
