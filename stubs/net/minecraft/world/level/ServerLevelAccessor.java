package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

// Stand-in for Minecraft's ServerLevelAccessor.
public interface ServerLevelAccessor extends LevelAccessor {
	ServerLevel getLevel();
}
