// Stand-in for Minecraft's Commands: the game's command engine is not rebuilt; each command is printed and kept.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> performed = new ArrayList<>();

	/**
	 * Only records and prints, unlike Minecraft's, which parses and runs the command.
	 */
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		performed.add(command);
		System.out.println("[command] " + command);
	}
}
