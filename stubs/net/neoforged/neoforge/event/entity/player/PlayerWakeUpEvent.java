// Stand-in for NeoForge's PlayerWakeUpEvent: a player gets out of bed.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.event.entity.EntityEvent;

public class PlayerWakeUpEvent extends EntityEvent {
	public PlayerWakeUpEvent(Player player) {
		super(player);
	}
}
