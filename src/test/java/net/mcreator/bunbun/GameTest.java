package net.mcreator.bunbun;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeEach;

import net.mcreator.bunbun.network.BunbunModVariables;
import net.minecraft.client.main.Main;

// A new world for each test, on the mod loaded once through the stand-in loader, driven as the console drives it.
abstract class GameTest {
	Main game;

	@BeforeEach
	void newWorld() throws Exception {
		// A fresh host for each test, so chat and world state start anew.
		game = new Main();
	}

	BunbunModVariables.MapVariables vars() {
		return BunbunModVariables.MapVariables.get(game.level);
	}

	void befriend() {
		game.run("/advancement grant bunbun:a_new_best_friend_for_life");
	}

	List<String> hareLines() {
		// 11 is the length of "<The Hare> ". Other senders' lines are dropped.
		return game.player.chatLines.stream().filter(line -> line.startsWith("<The Hare> ")).map(line -> line.substring(11)).toList();
	}

	// Repeats the action until the condition holds, at most the given number of times.
	static void repeatUntil(int times, Runnable action, BooleanSupplier condition) {
		// The condition is checked before each try, so an already true condition runs nothing.
		for (int i = 0; i < times && !condition.getAsBoolean(); i++)
			action.run();
		assertTrue(condition.getAsBoolean(), "did not happen in " + times + " tries");
	}

	// Runs the action and fails when it held the server up for half a second, the shortest of The Hare's pauses.
	static void withoutStalling(Runnable action) {
		long start = System.nanoTime();
		action.run();
		assertTrue(System.nanoTime() - start < 500_000_000L, "the server was held up");
	}

	// What the host printed while the action ran.
	static String printed(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush, so everything printed is in the buffer when it is read.
		System.setOut(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			// Restored even when the action throws, so later output is not lost.
			System.setOut(console);
		}
		return out.toString();
	}
}
