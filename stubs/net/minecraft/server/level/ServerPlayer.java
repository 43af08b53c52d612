// Stand-in for Minecraft's ServerPlayer: chat, beds and the respawn point, advancements, and respawning after death.
package net.minecraft.server.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;
import net.neoforged.neoforge.event.entity.player.PlayerWakeUpEvent;

public class ServerPlayer extends Player {
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	@Nullable
	private RespawnConfig respawnConfig;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	@Nullable
	public RespawnConfig getRespawnConfig() {
		return respawnConfig;
	}

	// A chat line typed by the player: mods see it first and may cancel it, then everyone reads it.
	public void chat(String text) {
		if (!NeoForge.EVENT_BUS.post(new ServerChatEvent(this, text)).isCanceled())
			((ServerLevel) level()).getServer().getPlayerList().broadcastSystemMessage(Component.literal("<" + getDisplayName().getString() + "> " + text), false);
	}

	/**
	 * Sleep always starts here and sets the respawn point, with no bed and no event result
	 * checked, unlike the game.
	 */
	public void startSleepInBed(BlockPos pos) {
		NeoForge.EVENT_BUS.post(new CanPlayerSleepEvent(this, pos));
		respawnConfig = new RespawnConfig(new LevelData.RespawnData(level().dimension(), pos), false);
	}

	public void stopSleepInBed(boolean wakeImmediately, boolean updateLevel) {
		NeoForge.EVENT_BUS.post(new PlayerWakeUpEvent(this));
	}

	/**
	 * Here the same player respawns at once, healed; the game makes a new player object when the
	 * client asks to respawn.
	 */
	@Override
	public void die(DamageSource source) {
		super.die(source);
		BlockPos spawn = (respawnConfig != null ? respawnConfig.respawnData() : level().getLevelData().getRespawnData()).pos();
		setHealth(getMaxHealth());
		teleportTo(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
	}

	public record RespawnConfig(LevelData.RespawnData respawnData, boolean forced) {
		public static ResourceKey<Level> getDimensionOrDefault(@Nullable RespawnConfig config) {
			return config == null ? Level.OVERWORLD : config.respawnData().dimension();
		}
	}
}
