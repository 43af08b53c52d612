package net.minecraft.commands;

// Stand-in for Minecraft's CommandSource.
public interface CommandSource {
	CommandSource NULL = new CommandSource() {
	};
}
