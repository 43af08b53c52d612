/*
 * Checks eating the mod's meats and feeding the hare. "/eat" has the player eat, and "/feed"
 * offers the hare the held item. Affection, effects, the hand slot and printed sounds show the
 * outcome.
 */
package net.mcreator.bunbun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;

class FoodTest extends GameTest {
	@Test
	void rawSuspiciousMeatIsEatenAndGivesNausea() {
		// Raw meat is eaten even though it is harmful: the slot empties and nausea applies.
		game.run("/eat bunbun:suspicious_meat");
		assertTrue(game.player.getActiveEffects().stream().anyMatch(effect -> effect.getEffect() == MobEffects.NAUSEA));
		assertTrue(game.player.getInventory().getItem(0).isEmpty());
	}

	@Test
	void cookedSuspiciousMeatRaisesAffection() {
		// Cooked meat adds 0.2 affection without nausea.
		game.run("/eat bunbun:cooked_suspicious_meat");
		assertEquals(0.2, vars().BunBunAffectionLV, 1e-9);
		assertFalse(game.player.getActiveEffects().stream().anyMatch(effect -> effect.getEffect() == MobEffects.NAUSEA));
	}

	@Test
	void theHareEatsACarrotFromTheHandWithItsSound() {
		// printed captures console output, where the host reports played sounds as "[sound] ...".
		String printed = printed(() -> withoutStalling(() -> game.run("/feed minecraft:carrot")));
		assertTrue(printed.contains("[sound] bunbun:bunbuneating"));
		assertEquals(0.1, vars().BunBunAffectionLV, 1e-9);
		assertTrue(game.player.getInventory().getItem(0).isEmpty());
	}

	@Test
	void flowersAlwaysPleaseTheHareAndWhatItDoesNotEatStaysInHand() {
		// A poppy adds 0.2 and is taken from the hand. A bone is refused: affection stays at 0.2
		// and the bone stays in slot 0.
		game.run("/feed minecraft:poppy");
		assertEquals(0.2, vars().BunBunAffectionLV, 1e-9);
		assertTrue(game.player.getInventory().getItem(0).isEmpty());
		game.run("/feed minecraft:bone");
		assertEquals(0.2, vars().BunBunAffectionLV, 1e-9);
		assertEquals(Items.BONE, game.player.getInventory().getItem(0).getItem());
	}

	@Test
	void theHareEatsEveryFoodAndItsLinesFollowWithoutStallingTheServer() {
		// Six foods fed 60 times each, every feed within the stall limit. The 60 ticks afterwards
		// let the queued lines run.
		for (String food : List.of("minecraft:cookie", "minecraft:bread", "minecraft:apple", "minecraft:rabbit", "bunbun:jam_toast", "minecraft:poppy"))
			for (int i = 0; i < 60; i++)
				withoutStalling(() -> game.run("/feed " + food));
		withoutStalling(() -> game.tick(60));
		// The lower bound counts 0.1 for 60 feeds and the poppy's 0.2 for 60 feeds: 6 + 12 = 18,
		// less a rounding tolerance.
		assertTrue(vars().BunBunAffectionLV >= 60 * 0.1 + 60 * 0.2 - 1e-9);
	}
}
