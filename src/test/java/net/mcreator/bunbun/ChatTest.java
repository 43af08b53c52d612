/*
 * Checks the hare's replies to chat from a befriended player. A message raises or lowers affection
 * at once, and the reply arrives after a fixed number of ticks. Some replies run commands or span
 * several lines. Those must appear without holding the server up.
 */
package net.mcreator.bunbun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ChatTest extends GameTest {
	static final List<String> HOW_ARE_YOU = List.of("Peachy. Never better. ", "Oh, now you're concerned about my well-being?  Funny.", "Define 'okay' and I'll tell you if it applies.",
			"Better question: how are you?", "Wonderful, actually. Watching you struggle to survive out here really brightens my day.");
	static final List<String> COME = List.of("There. I came. What did you need? Can't survive 5 minutes without me?", "Well, look at that. I actually listened to your pleas this once :)",
			"See? I do listen. Occasionally. When it suits me.", "You're welcome, im here. I know, I know ...try to contain yourself, yeah?", "Oh, look who showed up!",
			"Didn't have to come. Did anyway. You owe me one now, mister  >:)");
	static final List<String> LONGEST_INSULT_REPLY = List.of("\"Fuck you\"", "Do you even know why you said that?", "No? No idea?",
			"Was it anger? Was it trying to be funny? Trying to get leverage in this situation?",
			"Just don't talk if you haven't put any thought behind it, yeah? It'll make life easier for everyone here.");

	@Test
	void aMessageToTheHareGetsAReply30TicksLaterAndRaisesAffection() {
		befriend();
		// A chat message changes affection immediately, before any tick.
		game.player.chat("Hare how are you");
		assertEquals(0.1, vars().BunBunAffectionLV, 1e-9);
		// After 29 ticks there is still no reply. The 30th tick brings the first line.
		game.tick(29);
		assertEquals(List.of(), hareLines());
		game.tick(1);
		assertTrue(HOW_ARE_YOU.contains(hareLines().get(0)));
	}

	@Test
	void onlyAFriendIsAnsweredAndOnlyWhenHareStartsOrEndsTheMessage() {
		// This message comes before befriending, so it must get no answer.
		game.run("Hare how are you");
		befriend();
		// "Hare" sits in the middle here, so the message gets no reply and leaves affection at 0.
		// A lower-case "hare" at the end does count.
		game.run("how Hare are you");
		assertEquals(List.of(), hareLines());
		assertEquals(0, vars().BunBunAffectionLV);
		game.run("how are you hare");
		assertTrue(HOW_ARE_YOU.contains(hareLines().get(0)));
	}

	@Test
	void comeHereTeleportsTheHareByCommand() {
		befriend();
		// "come here" must end in the teleport command within 20 tries. The arrival line follows
		// within 10 ticks.
		withoutStalling(() -> repeatUntil(20, () -> game.run("Hare come here"), () -> game.server.getCommands().performed.contains(BedTest.TELEPORT)));
		game.tick(10);
		assertTrue(hareLines().stream().anyMatch(COME::contains));
	}

	@Test
	void whereDoILiveTellsTheDistanceToTheSpawn() {
		befriend();
		game.player.teleportTo(30.5, 64, 40.5);
		withoutStalling(() -> game.run("Where do i live Hare"));
		// The distance is stored in the world variables as soon as the question is asked.
		assertEquals(51, vars().PlayerHomeDistance);
		// The spoken line is due after 110 ticks: not at 109, only at 110. It prints the stored
		// distance with a ".0".
		game.tick(109);
		assertFalse(hareLines().contains("You're around... 51.0 blocks away from your spawn"));
		game.tick(1);
		assertTrue(hareLines().contains("You're around... 51.0 blocks away from your spawn"));
	}

	@Test
	void insultsLowerAffectionAndTheLongestReplyComesLineByLineWithoutStallingTheServer() {
		befriend();
		game.player.chat("Hare fuck you");
		// An insult lowers affection by 0.2 at once.
		assertEquals(-0.2, vars().BunBunAffectionLV, 1e-9);
		// Insults are repeated until the fifth, last line of the longest reply shows up.
		withoutStalling(() -> repeatUntil(100, () -> game.run("Hare fuck you"), () -> hareLines().contains(LONGEST_INSULT_REPLY.get(4))));
		// indexOf gives each line's first position in the hare's chat. The list equals its sorted
		// copy only if the five lines arrived in order.
		List<Integer> order = LONGEST_INSULT_REPLY.stream().map(hareLines()::indexOf).toList();
		assertEquals(order.stream().sorted().toList(), order);
	}

	@Test
	void followUpLinesDoNotStallTheServer() {
		befriend();
		// Thirty messages per topic, each within the stall limit. The 100 ticks afterwards let
		// every queued follow-up line play out.
		for (String topic : List.of("how are you", "help", "i'm hungry", "I love you", "who are you", "what are you"))
			for (int i = 0; i < 30; i++)
				withoutStalling(() -> game.run("Hare " + topic));
		withoutStalling(() -> game.tick(100));
	}
}
