package dorsavik.primitive_flaming.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1764;
import net.minecraft.class_1786;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1764.class)
public class CrossbowItemMixin{

    /**
     * At RETURN, after every projectile has been fired, so they are all in the world to be found.
     */
    @Inject(method = "shootAll", at = @At("RETURN"))
    private void shootAll(class_1937 world, class_1309 entity, class_1268 hand, class_1799 stack, float speed, float divergence, class_1309 target, CallbackInfo ci) {
        // Does nothing on the client or when the shooter is not a player.
        if (!world.field_9236 && entity instanceof class_1657 player) {
            class_1799 offHandStack = player.method_6079();

            // Check if the player holds flint and steel in the off-hand
            if (offHandStack.method_7909() instanceof class_1786) {
                double radius = 5.0; // Set the desired radius for arrow detection

                // Create a bounding box around the player with the specified radius
                class_238 box = player.method_5829().method_1014(radius);

                // Find all projectiles in the area and set them on fire if they belong to the player
                world.method_8390(class_1665.class, box, arrow ->
                        arrow.method_24921() == player && !arrow.method_5809() && arrow.field_6012 < 5 // Check ownership, age and if it's not already on fire
                ).forEach(arrow -> {
                    arrow.method_5639(100.0F); // Set the arrow on fire
                    // Charged once per matched arrow, so a shot that spawns several arrows costs
                    // one point each.
                    offHandStack.method_61653(1, player); // Use durability of flint and steel
                });
            }
        }
    }
}
