// Stand-in for Minecraft's LevelData: the world spawn.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class LevelData {
	private final RespawnData respawnData;

	public LevelData(RespawnData respawnData) {
		this.respawnData = respawnData;
	}

	public RespawnData getRespawnData() {
		return respawnData;
	}

	public record RespawnData(ResourceKey<Level> dimension, BlockPos pos) {
	}
}
