// Stand-in for NeoForge's CanPlayerSleepEvent: a player lies down in the bed at a position.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.entity.EntityEvent;

public class CanPlayerSleepEvent extends EntityEvent {
	private final BlockPos pos;

	public CanPlayerSleepEvent(ServerPlayer player, BlockPos pos) {
		super(player);
		this.pos = pos;
	}

	public BlockPos getPos() {
		return pos;
	}
}
