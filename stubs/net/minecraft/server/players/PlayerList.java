// Stand-in for Minecraft's PlayerList: messages to every player on the server.
package net.minecraft.server.players;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class PlayerList {
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public void broadcastSystemMessage(Component message, boolean overlay) {
		server.overworld().players().forEach(player -> player.sendSystemMessage(message));
	}
}
