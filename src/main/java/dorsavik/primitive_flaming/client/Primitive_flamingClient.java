/*
 * Client entry point, loaded only in the client environment; its startup hook registers nothing.
 */
package dorsavik.primitive_flaming.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Primitive_flamingClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
