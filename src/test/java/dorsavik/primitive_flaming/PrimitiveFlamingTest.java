/*
 * Loads the mod once via Host with console output captured, then gives each test a new non-client
 * world and a player holding a bow, with a fresh flint and steel in the off hand. Tests check the
 * listener's printed line, which arrows get lit, the flint and steel damage per lit arrow, and the
 * data pack count.
 */
package dorsavik.primitive_flaming;

import static org.junit.Assert.*;

import java.io.*;
import java.util.List;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.loader.Host;
import net.minecraft.*;
import org.junit.*;

public class PrimitiveFlamingTest {
	private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	/**
	 * Snapshot taken right after loading, since later resets of OUT would lose the startup
	 * message.
	 */
	private static String started;
	private final class_1937 world = new class_1937(false);
	private final class_1657 player = new class_1657();
	private final class_1799 flintAndSteel = new class_1799(new class_1786());

	@BeforeClass
	public static void load() throws Exception {
		System.setOut(new PrintStream(OUT, true));
		Host.load();
		started = OUT.toString();
	}

	{
		// Runs for each test instance, so hand changes made in one test never leak into the next.
		player.mainHand = new class_1799(new class_1753());
		player.offHand = flintAndSteel;
	}

	@Test
	public void startRegistersOneListenerAndClientEntrypointNone() {
		assertTrue(started.contains("[PrimitiveFlaming] Mod is initializing..."));
		assertEquals(1, UseItemCallback.EVENT.listeners.size());
	}

	@Test
	public void useItemLogsBowOrCrossbowWithFlintAndSteelAndPasses() {
		String logged = "[PrimitiveFlaming] Player holds bow or crossbow and flint and steel.";
		use(class_1268.field_5808, logged);
		player.mainHand = new class_1799(new class_1764());
		use(class_1268.field_5808, logged);
		use(class_1268.field_5810, "");
		player.offHand = player.mainHand;
		use(class_1268.field_5808, "");
		player.mainHand = player.offHand = flintAndSteel;
		use(class_1268.field_5808, "");
	}

	@Test
	public void bowLightsItsNewArrowForOnePoint() {
		assertEquals(100.0F, release(world).fireSeconds, 0);
		assertEquals(1, flintAndSteel.damage);
	}

	@Test
	public void bowLeavesAloneClientWorldsOtherOffHandsAndOldBurningOrOthersArrows() {
		assertFalse(release(new class_1937(true)).method_5809());
		// Each arrow copies its owner's box and every box starts at the origin, so all of them
		// overlap the new arrow and only the mod's own conditions can leave them unlit.
		class_1665 old = new class_1665(player), burning = new class_1665(player), others = new class_1665(new class_1657());
		old.field_6012 = 5;
		burning.fireSeconds = 3;
		world.entities.addAll(List.of(old, burning, others));
		release(world);
		assertFalse(old.method_5809() || others.method_5809());
		assertEquals(3, burning.fireSeconds, 0);
		assertEquals(1, flintAndSteel.damage);
		player.offHand = player.mainHand;
		assertFalse(release(world).method_5809());
	}

	@Test
	public void crossbowLightsEveryChargedArrow() {
		class_1799 crossbow = new class_1799(new class_1764());
		crossbow.charged = 3;
		// shootAll adds one arrow per charge, counting charged down to 0, so three lit arrows
		// should cost three points.
		new class_1764().shootAll(world, player, class_1268.field_5808, crossbow, 3.15F, 1.0F, null);
		assertEquals(3, world.entities.stream().filter(class_1297::method_5809).count());
		assertEquals(3, flintAndSteel.damage);
	}

	@Test
	public void dataGeneratorCreatesOnePack() {
		assertEquals(1, Host.DATA_GENERATOR.packs);
	}

	private void use(class_1268 hand, String logged) {
		OUT.reset();
		assertSame(class_1269.field_5811, UseItemCallback.EVENT.listeners.get(0).interact(player, world, hand));
		// Trimming drops println's line break; an empty string means the listener printed nothing.
		assertEquals(logged, OUT.toString().trim());
	}

	private class_1665 release(class_1937 world) {
		new class_1753().onStoppedUsing(player.mainHand, world, player, 0);
		// The bow appends its arrow last, so the final entity is the one just released.
		return (class_1665) world.entities.get(world.entities.size() - 1);
	}
}
