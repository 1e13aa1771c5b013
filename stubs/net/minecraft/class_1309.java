// Stand-in for Minecraft's living entity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public class_1799 mainHand;
	public class_1799 offHand;

	/**
	 * Unset gives null; Minecraft gives empty.
	 */
	public class_1799 method_6047() {
		return mainHand;
	}

	public class_1799 method_6079() {
		return offHand;
	}
}
