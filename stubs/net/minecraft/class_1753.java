// Stand-in for Minecraft's bow.
package net.minecraft;

import net.fabricmc.loader.Host;

public class class_1753 extends class_1792 {
	public class_1799 onStoppedUsing(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		// Always adds one arrow, ignoring draw time and ammo, unlike Minecraft's bow.
		world.entities.add(new class_1665(user));
		return Host.onReturn("onStoppedUsing", stack, stack, world, user, remainingUseTicks);
	}
}
