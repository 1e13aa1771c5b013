// Stand-in for Minecraft's bow.
package net.minecraft;

public class class_1753 extends class_1792 {
	/** Releasing the bow puts one new arrow of the user's into the world. */
	public class_1799 onStoppedUsing(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		world.entities.add(new class_1665(user));
		return stack;
	}
}
