package dorsavik.primitive_flaming.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1753;
import net.minecraft.class_1786;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Injected at RETURN, so the release logic has already run and any arrow it spawned can be found.
 */
@Mixin(class_1753.class) // Targets the bow item class
public class BowItemMixin {

    // This method will be called when the player stops using the bow
    @Inject(method = "onStoppedUsing", at = @At("RETURN"))
    private void onStoppedUsingHook(class_1799 bowStack, class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfoReturnable<class_1799> cir) {
        // Does nothing on the client or when the user is not a player.
        if (!world.field_9236 && user instanceof class_1657 player) {
            class_1799 offHandStack = player.method_6079();

            // Check if the player holds flint and steel in the off-hand
            if (offHandStack.method_7909() instanceof class_1786) {
                // The box grows 5 on every side of the player's box, e.g. 0.6 wide becomes 10.6.
                double radius = 5.0; // Set the desired radius for arrow detection

                // Create a bounding box around the player with the specified radius
                class_238 box = player.method_5829().method_1014(radius);

                // Find all projectiles in the area and set them on fire if they belong to the player
                world.method_8390(class_1665.class, box, arrow ->
                        arrow.method_24921() == player && !arrow.method_5809() && arrow.field_6012 < 5 // Check ownership, age and if it's not already on fire
                ).forEach(arrow -> {
                    arrow.method_5639(100.0F); // Set the arrow on fire
                    // Charged once per matched arrow. The age and not-on-fire filters stop older
                    // or already lit arrows from being lit and charged again.
                    offHandStack.method_61653(1, player); // Use durability of flint and steel
                });
            }
        }
    }
}
