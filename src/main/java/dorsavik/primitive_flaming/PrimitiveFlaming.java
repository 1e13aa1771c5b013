package dorsavik.primitive_flaming;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1786;
import net.minecraft.class_1799;

/**
 * Common entrypoint. The use-item callback below only logs and never changes the outcome of an
 * item use.
 */
public class PrimitiveFlaming implements ModInitializer {
	private static final String LOG_PREFIX = "[PrimitiveFlaming] ";

	@Override
	public void onInitialize() {
		System.out.println(LOG_PREFIX + "Mod is initializing...");

		// Register callback for item use
		UseItemCallback.EVENT.register((player, world, hand) -> {
			// Ensure this only triggers for the main hand
			if (hand != class_1268.field_5808) {
				// Returns the same result as the end of the callback, so off-hand uses pass
				// straight on to other handlers.
				return class_1269.field_5811;
			}

			// Get the player's main hand (bow/crossbow) and off-hand (flint and steel)
			class_1799 mainHandStack = player.method_6047();
			class_1799 offHandStack = player.method_6079();

			// Check if the player is holding bow or crossbow in main hand and flint and steel in off-hand
			if ((mainHandStack.method_7909() instanceof class_1753 || mainHandStack.method_7909() instanceof class_1764)
					&& offHandStack.method_7909() instanceof class_1786) {

				// Log only; the actual lighting happens in the bow and crossbow mixins.
				System.out.println(LOG_PREFIX + "Player holds bow or crossbow and flint and steel.");

			}

			// Always pass to allow other handlers to continue processing
			return class_1269.field_5811;
		});
	}
}
