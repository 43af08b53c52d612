/*
 * Checks what the hare does on its own as time passes. That covers the mood counter and its effect
 * on affection, unprompted talk and follow-ups, charges that end in a punch, rain remarks and the
 * mod's queue of delayed server work. Most tests tick the world in large steps until something
 * happens.
 */
package net.mcreator.bunbun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class WorldTest extends GameTest {
	static final List<String> TALK = List.of("Sooo, how do we feel about blood, gore, guts, all that jazz?", "You ever get the feeling you're being watched? ...Yeah. That one's on me.",
			"I counted your heartbeats for a while. Got bored. They're very average, by the way.", "You talk to yourself a lot.",
			"Don't mind me. Just here. Always here, actually. I'm not leaving you alone :)", "Some people talk to their pets. I've got you instead. Downgrade, honestly.",
			"Relax... Or actually don't. Watching you panic is kind of funny :)",
			"There's a version of tonight where you don't wake up to the morning sun. Just so you know it's on the table.", "Something's behind you.",
			"Sooo, how are you doing? Feeling good?", "Do you ever miss me when you're not here?", "Do you think i'm.... nevermind. Don't answer that.",
			"I'm hungry. You should feed me more often, y'know.", "You should stick closer to me.", "Be happy i'm respectful enough to not steal from your chests.");
	/**
	 * Only these three openers have a follow-up line. Any other opener is checked for nothing
	 * more.
	 */
	static final Map<String, String> FOLLOW_UPS = Map.of(TALK.get(0), "Mh? What? Don't like it? Suit yourself.", TALK.get(12), "What? Never took care of a hare before?", TALK.get(14),
			"...I still look through them tho lmao");
	static final List<String> RAIN = List.of("You enjoy looking like a wet rat?", "No? Then stay out of the rain. That simple.", "Oh look, the sky's crying. Wonder what it knows that you don't.",
			"You hear that?", "No?", "Just the rain. Probably.", "You'll get wet. I'd feel bad, if that were a thing I did.",
			"Keep walking in the rain, sure. It's not like anything here follows footprints.", "You could stay inside. Or you could stand there and wonder why I said that.");

	@Test
	void moodCounterRisesEachTickAndPast10000AffectionMovesByATenth() {
		double counter = vars().bunbunmoodcounter;
		game.tick(1);
		assertTrue(vars().bunbunmoodcounter > counter);
		// Up to 100000 ticks are allowed to pass 9999. Affection must still be 0 at that point.
		repeatUntil(100000, () -> game.tick(1), () -> vars().bunbunmoodcounter > 9999);
		assertEquals(0, vars().BunBunAffectionLV);
		// Within 100 more ticks affection moves once, by exactly 0.1 up or down.
		repeatUntil(100, () -> game.tick(1), () -> vars().BunBunAffectionLV != 0);
		assertEquals(0.1, Math.abs(vars().BunBunAffectionLV), 1e-9);
		// On the next tick the counter restarts below 1. Affection does not move a second time.
		game.tick(1);
		assertTrue(vars().bunbunmoodcounter < 1);
		assertEquals(0.1, Math.abs(vars().BunBunAffectionLV), 1e-9);
	}

	@Test
	void theHareTalksOnItsOwnOnlyToAPlayerWithin40AndFollowsUp() {
		// At x=45 the player is past the 40-block talking range, so 18000 ticks must bring no
		// line.
		game.run("/tp 45 64 0");
		game.tick(18000);
		assertEquals(List.of(), hareLines());
		game.run("/tp 2 64 0");
		// Back within range, the test ticks 1000 at a time, up to 200 times, until an opener is
		// heard.
		repeatUntil(200, () -> game.tick(1000), () -> hareLines().stream().anyMatch(TALK::contains));
		String opener = hareLines().stream().filter(TALK::contains).findFirst().orElseThrow();
		// 20 ticks give any follow-up time to arrive.
		game.tick(20);
		if (FOLLOW_UPS.containsKey(opener))
			assertTrue(hareLines().contains(FOLLOW_UPS.get(opener)));
	}

	@Test
	void aChargeCanEndInAPunchWithALine() {
		repeatUntil(1500, () -> game.tick(1000), () -> game.player.getHealth() < game.player.getMaxHealth());
		// 17 is one hit of the hare's attack damage of 3 from the player's 20 maximum.
		assertEquals(17, game.player.getHealth());
		assertTrue(hareLines().stream().anyMatch(List.of("Hehehe", "BOO!", "PAY ATTENTION", "THINK FAST >:)")::contains));
	}

	@Test
	void theHareTalksWhileItRainsAndStopsWhenItClears() {
		game.run("/weather rain");
		// The check runs on raw chat lines, so each rain line must appear exactly as listed, with
		// no "<The Hare> " prefix. At least three different lines must come during the command
		// itself.
		assertTrue(RAIN.containsAll(game.player.chatLines));
		assertTrue(game.player.chatLines.stream().distinct().count() >= 3);
		game.run("/weather clear");
		// Once the sky clears, 100 ticks must add no lines.
		int lines = game.player.chatLines.size();
		game.tick(100);
		assertEquals(lines, game.player.chatLines.size());
	}

	@Test
	void queuedServerWorkRunsOnceWhenItsTicksHavePassed() {
		AtomicInteger runs = new AtomicInteger();
		// The work is due after 3 ticks: nothing after 2, one run on the third and no repeat over
		// the next 10.
		BunbunMod.queueServerWork(3, runs::incrementAndGet);
		game.tick(2);
		assertEquals(0, runs.get());
		game.tick(1);
		assertEquals(1, runs.get());
		game.tick(10);
		assertEquals(1, runs.get());
	}
}
