/*
 * Checks what the hare does around a befriended player's sleep. Each test drives the game through
 * the console commands "/sleep" and "/wake". It reads the results from the hare's chat lines, the
 * server's log of performed commands and the player's inventory.
 */
package net.mcreator.bunbun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.mcreator.bunbun.init.BunbunModItems;
import net.minecraft.world.entity.player.Inventory;

class BedTest extends GameTest {
	/**
	 * The command that moves every hare to the nearest player. The tests look for it in the
	 * server's performed-command log.
	 */
	static final String TELEPORT = "execute as @e[type=bunbun:the_hare] run tp @s @p";
	static final List<String> GOODNIGHT = List.of("I like watching you sleep. Figured I'd get comfortable while I do it.", "You can pretend I'm not here. I'll even pretend I believe you :)",
			"I'm not big on personal space, in case that wasn't clear, so scoot over, make some space for me, will you?",
			"Don't worry about the extra weight on the mattress. It's just me.", "Go to sleep. I'll be here doing whatever it is I do while you're unconscious.\"",
			"I don't need the bed, but i just like knowing you can't kick me out of it :)");
	static final List<String> GOOD_MORNING = List.of("Good morning starshine :)", "Good morning. I watched you the whole time. You're welcome.", "You dream loud, you know that?",
			"Rise and shine!", "New day, same me. Lucky you.", "You always wake up like something's wrong. Interesting instinct.");

	@Test
	void aFriendInBedGetsAGoodnightAndTheHareComesOver() {
		// Before befriending, a sleep must leave the command log empty.
		game.run("/sleep");
		assertEquals(List.of(), game.server.getCommands().performed);
		befriend();
		// Up to 10 sleeps are tried until the teleport command is logged. Each batch must finish
		// within the half-second stall limit.
		withoutStalling(() -> repeatUntil(10, () -> game.run("/sleep"), () -> game.server.getCommands().performed.contains(TELEPORT)));
		assertTrue(GOODNIGHT.contains(hareLines().get(0)));
	}

	@Test
	void aFriendWakingUpGetsAGoodMorning() {
		befriend();
		// Up to 30 wakes are tried until the hare says something. Its first line must be one of
		// the good-morning lines.
		repeatUntil(30, () -> game.run("/wake"), () -> !hareLines().isEmpty());
		assertTrue(GOOD_MORNING.contains(hareLines().get(0)));
		Inventory inventory = game.player.getInventory();
		// The first gift must land in slot 0 within 100 wakes.
		withoutStalling(() -> repeatUntil(100, () -> game.run("/wake"), () -> !inventory.getItem(0).isEmpty()));
		// Up to 2000 wakes are allowed until any inventory slot holds mixed berries.
		repeatUntil(2000, () -> game.run("/wake"),
				() -> IntStream.range(0, inventory.getContainerSize()).anyMatch(slot -> inventory.getItem(slot).getItem() == BunbunModItems.MIXED_BERRIES.get()));
	}
}
