/*
 * Checks the hare's following and food stealing around a befriended player. The player is moved by
 * "/tp" or teleportTo while ticks pass. The hare's position, its navigation target and the
 * inventory show what it did.
 */
package net.mcreator.bunbun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Items;

class FollowTest extends GameTest {
	static final List<String> FOUND_YOU = List.of("Found you :)", "Oh, were we going somewhere?", "Miss me? No? Well, I showed up anyway :)", "Nice try. Really. Genuinely, nice try.",
			"Teleporting's exhausting, you know. You're welcome by the way.", "There's no version of this where you get to leave.",
			"You get one guess as to how I found you. Your hint is: it wasn't hard.", "You made it, what? Thirty meters? Impressive.", "Here I am again. Try to act surprised.",
			"Almost lost me, but you don't get to do that.");
	static final List<String> STOLE = List.of("Consider it a toll. For existing near me.", "You'll thank me later. Probably not, but you might.",
			"You really should count your inventory more often :)", "Tastes better when it's not yours. Don't ask me why.", "One bite for me. None for you. Seems fair to me.",
			"You'll find better food eventually. Maybe.", "Sharing is caring. I don't do either, but it's a nice thought.",
			"Don't worry, I chewed it with my mouth closed. You've got plenty left in your inventory, no? :)");

	@Test
	void theHareTeleportsToAFriendMoreThan35BlocksAway() {
		befriend();
		game.run("/wait 100");
		// At x=40 the player is more than 35 blocks from the hare. So the hare must appear at x=40
		// at once and say a found-you line.
		game.run("/tp 40 64 0");
		assertEquals(40, game.hare.getX());
		assertTrue(FOUND_YOU.contains(hareLines().get(0)));
	}

	@Test
	void theHareWalksFrom20BlocksStaysNearerAndTeleportsOncePer100Ticks() {
		// Without friendship the hare stays at its start, x=1.5. Once befriended, it teleports to
		// the player at x=40.
		game.run("/wait 100");
		game.run("/tp 40 64 0");
		assertEquals(1.5, game.hare.getX());
		befriend();
		assertEquals(40, game.hare.getX());
		// 15 blocks away the hare sets no path. At 25 blocks it walks toward the player's block.
		game.player.teleportTo(55, 64, 0);
		game.tick(1);
		assertNull(game.hare.getNavigation().getTargetPos());
		game.player.teleportTo(65, 64, 0);
		game.tick(1);
		assertEquals(new BlockPos(65, 64, 0), game.hare.getNavigation().getTargetPos());
		game.tick(100);
		// This move is a teleport; its game time starts the 100-tick spacing.
		game.player.teleportTo(80, 64, 0);
		game.tick(1);
		long teleported = game.level.getGameTime();
		game.player.teleportTo(120, 64, 0);
		// The player is now 40 blocks off, but the hare stays at x=80 for 99 ticks. It teleports
		// on the 100th tick, exactly 100 ticks after the previous teleport.
		game.tick(99);
		assertEquals(80, game.hare.getX());
		game.tick(1);
		assertEquals(120, game.hare.getX());
		assertEquals(teleported + 100, game.level.getGameTime());
	}

	@Test
	void theHareStealsOnlyListedCookedFoodFromTheHotbar() {
		befriend();
		// Bread fills slot 0 and chicken slot 1. The 448 bones are seven stacks of 64 and fill
		// slots 2 to 8, so the beef lands in slot 9, past the nine hotbar slots.
		game.run("/give minecraft:bread 5");
		game.run("/give minecraft:cooked_chicken 5");
		game.run("/give minecraft:bone 448");
		game.run("/give minecraft:cooked_beef 5");
		Inventory inventory = game.player.getInventory();
		assertEquals(Items.COOKED_BEEF, inventory.getItem(9).getItem());
		// The test ticks 6000 at a time, up to 400 times, until the chicken stack shrinks.
		repeatUntil(400, () -> game.tick(6000), () -> inventory.getItem(1).getCount() < 5);
		// Only one chicken is taken, with one steal line. Bread in slot 0 and beef outside the
		// hotbar stay at 5.
		assertEquals(4, inventory.getItem(1).getCount());
		assertEquals(5, inventory.getItem(0).getCount());
		assertEquals(5, inventory.getItem(9).getCount());
		assertEquals(1, hareLines().stream().filter(STOLE::contains).count());
	}
}
