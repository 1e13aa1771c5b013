// Stand-in for Minecraft run by Fabric Loader.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Host {
	public static final FabricDataGenerator DATA_GENERATOR = new FabricDataGenerator();
	private static final List<Method> RETURN_HANDLERS = new ArrayList<>();

	public static void load() throws Exception {
		JsonObject mod = read("fabric.mod.json");
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			JsonObject mixins = read(config.getAsString());
			for (JsonElement mixin : mixins.getAsJsonArray("mixins")) {
				for (Method handler : Class.forName(mixins.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
					Inject inject = handler.getAnnotation(Inject.class);
					if (inject != null && inject.at()[0].value().equals("RETURN")) {
						handler.setAccessible(true);
						RETURN_HANDLERS.add(handler);
					}
				}
			}
		}
		run(mod, "main", ModInitializer::onInitialize);
		run(mod, "client", ClientModInitializer::onInitializeClient);
		run(mod, "fabric-datagen", (DataGeneratorEntrypoint entrypoint) -> entrypoint.onInitializeDataGenerator(DATA_GENERATOR));
	}

	private static JsonObject read(String resource) {
		return new JsonParser().parse(new InputStreamReader(Host.class.getResourceAsStream("/" + resource))).getAsJsonObject();
	}

	private static <T> void run(JsonObject mod, String key, Consumer<T> call) throws ReflectiveOperationException {
		for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
			call.accept((T) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
		}
	}

	/** The stand-in bow and crossbow call this as they return. */
	public static <R> R onReturn(String method, R returnValue, Object... args) {
		for (Method handler : RETURN_HANDLERS) {
			if (handler.getAnnotation(Inject.class).method()[0].equals(method)) {
				Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
				// Every handler gets a CallbackInfoReturnable, even for the void shootAll, whereas
				// Mixin passes a plain CallbackInfo to handlers on void methods.
				handlerArgs[args.length] = new CallbackInfoReturnable<>(method, false, returnValue);
				try {
					// Handlers run on a fresh instance of the mixin class, unlike Mixin, which
					// merges them into the target class so they run on the target object itself.
					handler.invoke(handler.getDeclaringClass().getDeclaredConstructor().newInstance(), handlerArgs);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return returnValue;
	}

	public static void main(String[] args) throws Exception {
		load();
		class_1937 world = new class_1937(false);
		class_1657 player = new class_1657();
		player.mainHand = new class_1799(new class_1753());
		player.offHand = new class_1799(new class_1786());
		UseItemCallback.EVENT.listeners.forEach(listener -> listener.interact(player, world, class_1268.field_5808));
		new class_1753().onStoppedUsing(player.mainHand, world, player, 0);
		class_1799 crossbow = new class_1799(new class_1764());
		crossbow.charged = 3;
		new class_1764().shootAll(world, player, class_1268.field_5808, crossbow, 3.15F, 1.0F, null);
		System.out.printf("Arrows burning: %d%nFlint and steel damage: %d%nData packs created: %d%n",
				world.entities.stream().filter(class_1297::method_5809).count(), player.offHand.damage, DATA_GENERATOR.packs);
	}
}
