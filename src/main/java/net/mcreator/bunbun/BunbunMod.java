/*
 * Starts the mod: the constructor attaches the mod's registers to the mod event bus and this
 * instance to the game bus, and a shared queue delays server work by a number of ticks. Each
 * post-server-tick event counts every queued entry down by one and runs those that reach zero.
 */
package net.mcreator.bunbun;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.bunbun.init.BunbunModBlocks;
import net.mcreator.bunbun.init.BunbunModEntities;
import net.mcreator.bunbun.init.BunbunModItems;
import net.mcreator.bunbun.init.BunbunModSounds;
import net.mcreator.bunbun.init.BunbunModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod("bunbun")
public class BunbunMod {
	public static final String MODID = "bunbun";

	public BunbunMod(IEventBus modEventBus) {
		// Without this, tick never receives ServerTickEvent.Post and queued work never runs.
		NeoForge.EVENT_BUS.register(this);
		BunbunModSounds.REGISTRY.register(modEventBus);
		BunbunModBlocks.REGISTRY.register(modEventBus);
		BunbunModItems.REGISTRY.register(modEventBus);
		BunbunModEntities.REGISTRY.register(modEventBus);
		BunbunModTabs.REGISTRY.register(modEventBus);
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * A tick of 20 runs on the 20th tick event after queuing; a tick of 0 or less is counted below
	 * zero, never matches and stays queued.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		// The actions run only after the whole scan, and removeAll then drops the entries that
		// ran, matching them by action and remaining count.
		actions.forEach(e -> e.getKey().run());
		workQueue.removeAll(actions);
	}
}
