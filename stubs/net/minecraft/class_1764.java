// Stand-in for Minecraft's crossbow.
package net.minecraft;

import net.fabricmc.loader.Host;

public class class_1764 extends class_1792 {
	public void shootAll(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, class_1309 target) {
		// Ignores speed, divergence and target, unlike Minecraft.
		for (; stack.charged > 0; stack.charged--) {
			world.entities.add(new class_1665(shooter));
		}
		Host.onReturn("shootAll", null, world, shooter, hand, stack, speed, divergence, target);
	}
}
