/*
 * Checks when the hare fights for the player and what it says about damage and kills.
 * "/attackedby" spawns an attacker against the player, and "/eat" raises affection through cooked
 * suspicious meat. The hare's target, its held item and the IsHeProtecting world flag show whether
 * it stepped in.
 */
package net.mcreator.bunbun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

class CombatTest extends GameTest {
	static final List<String> AFTER_PROTECTING = List.of("Don't think too much of it.", "I'll be expecting a very sweet \"Thank you for saving me, Hare\" :)", "Well wasn't that just easy",
			"You're aware i can't help you out like this everytime, right? Get some survival instinct", "You've been good, i've decided to help this time.");
	static final List<String> KILLED_THE_PLAYER = List.of("Skill issue", "Awh, did i hit you too hard? ", "LMAO d'you just die?? To ME of all things??", "Took you long enough to come back",
			"Ouch, that must've hurt, huh? But you deserved it, should've been good, not a brat.");
	static final List<String> OTHER_KILLS = List.of("Another one down.", "Did that hurt? Good.", "See? This is why I don't make friends. They stop moving eventually.",
			"It fought. Not well, but it fought. Points for effort, I guess.", "Well, that was satisfying.", "Huh, still twitching. ", "One down. Who's counting?", "Easier than last time.");

	/**
	 * Per FoodTest, each cooked meat adds 0.2 affection. So 12 meats give 2.4 and 13 give 2.6.
	 */
	void eat(int cookedMeats) {
		for (int i = 0; i < cookedMeats; i++)
			game.run("/eat bunbun:cooked_suspicious_meat");
	}

	/**
	 * After ten attacks from the given mob, the hare must still have no target.
	 */
	void attackedTenTimesWithoutProtection(String mob) {
		for (int i = 0; i < 10; i++)
			game.run("/attackedby " + mob + " 0");
		assertNull(game.hare.getTarget());
	}

	@Test
	void atAffection25TheHareProtectsAPlayerAtLowHealthAndKillsTheAttacker() {
		game.run("/attackedby minecraft:zombie 10");
		// Twelve meats are not yet enough for protection, even after the earlier attack.
		eat(12);
		attackedTenTimesWithoutProtection("minecraft:zombie");
		// The thirteenth meat crosses the threshold. Within 20 more attacks the hare must pick a
		// target.
		eat(1);
		withoutStalling(() -> repeatUntil(20, () -> game.run("/attackedby minecraft:zombie 0"), () -> game.hare.getTarget() != null));
		// The target must be a zombie, and the hare must have drawn an iron axe and set
		// IsHeProtecting.
		LivingEntity attacker = assertInstanceOf(Zombie.class, game.hare.getTarget());
		assertEquals(Items.IRON_AXE, game.hare.getMainHandItem().getItem());
		assertTrue(vars().IsHeProtecting);
		// The test ticks 20 at a time, at most 200 ticks, until the zombie dies. The next 20 ticks
		// bring the closing line and clear the flag.
		repeatUntil(10, () -> game.tick(20), () -> !attacker.isAlive());
		game.tick(20);
		assertTrue(hareLines().stream().anyMatch(AFTER_PROTECTING::contains));
		assertFalse(vars().IsHeProtecting);
	}

	@Test
	void noProtectionAbove10HealthNorFromOtherAttackers() {
		// With 13 meats, protection is ruled out by the number given to the zombie attack, by a
		// skeleton attacker and by the hare itself as the attacker.
		eat(13);
		game.run("/attackedby minecraft:zombie 9");
		attackedTenTimesWithoutProtection("minecraft:skeleton");
		game.run("/attackedby minecraft:zombie 1");
		attackedTenTimesWithoutProtection("bunbun:the_hare");
	}

	@Test
	void theHareCommentsOnBeingHurtByDamageType() {
		// "/hit" is repeated up to 15 times until the hare reacts. Its first line must come from
		// the generic hurt replies.
		repeatUntil(15, () -> game.run("/hit"), () -> !hareLines().isEmpty());
		assertTrue(List.of("Owh", "Well that just fucking hurt", "And what was that for, mh?", "Don't do that,", "Don't be an asshole, will you?", "Don't you have anything better to do?")
				.contains(hareLines().get(0)));
		// The chat is cleared so the fall check sees only new lines.
		game.player.chatLines.clear();
		DamageSource fall = new DamageSource(DamageTypes.FALL, null);
		// Zero-damage falls with no attacker get their own set of replies, within 30 tries.
		repeatUntil(30, () -> game.hare.hurtServer(game.level, fall, 0), () -> !hareLines().isEmpty());
		assertTrue(List.of("Owh", "You saw noothing.", "Don't you dare laugh ", "Ja pierdole...", "....").contains(hareLines().get(0)));
	}

	@Test
	void theHareCommentsOnKillingThePlayerAndOnOtherKills() {
		// 100 damage from the hare leaves the player at full health afterwards. The hare's line
		// about it comes 20 ticks later.
		game.player.hurtServer(game.level, new DamageSource(DamageTypes.MOB_ATTACK, game.hare), 100);
		assertEquals(game.player.getMaxHealth(), game.player.getHealth());
		game.tick(19);
		assertEquals(List.of(), hareLines());
		game.tick(1);
		assertTrue(KILLED_THE_PLAYER.contains(hareLines().get(0)));
		// These 20 ticks let anything still pending finish before the chat is cleared.
		game.tick(20);
		game.player.chatLines.clear();
		killAZombie();
		assertTrue(OTHER_KILLS.contains(hareLines().get(0)));
		// Thirty rounds of a kill plus a player hit, each with 40 ticks, must each stay within the
		// stall limit.
		for (int i = 0; i < 30; i++)
			withoutStalling(() -> {
				killAZombie();
				game.player.hurtServer(game.level, new DamageSource(DamageTypes.MOB_ATTACK, game.hare), 100);
				game.tick(40);
			});
	}

	/**
	 * Spawns a zombie attacker and takes the first zombie inside a 10-block box centred on (0, 64,
	 * 0). It then kills it with 100 damage credited to the hare. get(0) throws if no zombie is in
	 * the box.
	 */
	void killAZombie() {
		game.run("/attackedby minecraft:zombie 0");
		Zombie zombie = game.level.getEntitiesOfClass(Zombie.class, AABB.ofSize(new Vec3(0, 64, 0), 10, 10, 10), e -> true).get(0);
		zombie.hurtServer(game.level, new DamageSource(DamageTypes.MOB_ATTACK, game.hare), 100);
	}
}
