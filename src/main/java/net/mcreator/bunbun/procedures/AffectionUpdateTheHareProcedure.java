/*
 * On every post-tick of each level, adds a random amount to the shared mood counter. Once the
 * counter passes 10000, it resets, and affection drops by 0.1 about a third of the time or rises
 * by 0.1 otherwise. The public execute(world) runs the same step without an event.
 */
package net.mcreator.bunbun.procedures;

import javax.annotation.Nullable;

import net.mcreator.bunbun.network.BunbunModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class AffectionUpdateTheHareProcedure {
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		double unlucky = 0;
		// Math.random() adds a value in [0, 1), with a mean of 0.5. That puts about 20000 level
		// ticks between threshold crossings on average.
		BunbunModVariables.MapVariables.get(world).bunbunmoodcounter = BunbunModVariables.MapVariables.get(world).bunbunmoodcounter + Math.random();
		BunbunModVariables.MapVariables.get(world).markSyncDirty();
		if (BunbunModVariables.MapVariables.get(world).bunbunmoodcounter > 10000) {
			BunbunModVariables.MapVariables.get(world).bunbunmoodcounter = 0;
			// A roll of 0.33 or less means about a 33% chance to lower affection and a 67% chance
			// to raise it. Affection is not clamped here.
			if (Math.random() <= 0.33) {
				BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = BunbunModVariables.MapVariables.get(world).BunBunAffectionLV - 0.1;
				BunbunModVariables.MapVariables.get(world).markSyncDirty();
			} else {
				BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = BunbunModVariables.MapVariables.get(world).BunBunAffectionLV + 0.1;
				BunbunModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}
}
