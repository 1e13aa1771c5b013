// Stand-in for Minecraft's world.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();

	public class_1937(boolean client) {
		field_9236 = client;
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		// Returns an unmodifiable list; Minecraft's is mutable.
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(entity -> entity.box.intersects(box) && predicate.test(entity)).toList();
	}
}
