// Stand-in for Minecraft's crossbow.
package net.minecraft;

public class class_1764 extends class_1792 {
	/** Puts one new arrow of the shooter's into the world for each projectile charged in the stack. */
	public void shootAll(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, class_1309 target) {
		for (; stack.charged > 0; stack.charged--) {
			world.entities.add(new class_1665(shooter));
		}
	}
}
