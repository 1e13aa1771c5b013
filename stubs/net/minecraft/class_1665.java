// Stand-in for Minecraft's arrow.
package net.minecraft;

public class class_1665 extends class_1297 {
	private final class_1297 owner;

	public class_1665(class_1297 owner) {
		this.owner = owner;
		// Shares shooter's box, unlike Minecraft's arrows.
		box = owner.box;
	}

	public class_1297 method_24921() {
		return owner;
	}
}
