/*
 * Reacts to a player waking up with chat from The Hare and sometimes a gift. The gate is a 50%
 * roll followed by a check that the server player has completed bunbun:a_new_best_friend_for_life;
 * the roll comes first, so half the time the advancement is never looked up. Past the gate, three
 * independent rolls follow. One picks the morning line, a 10% roll queues an extra "Slept well?",
 * and a 20% roll queues one of six messages, after a delay of 100, each paired with items for the
 * waking entity. Every message is broadcast to all players, not just the sleeper.
 */
package net.mcreator.bunbun.procedures;

import javax.annotation.Nullable;

import net.mcreator.bunbun.BunbunMod;
import net.mcreator.bunbun.init.BunbunModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerWakeUpEvent;

@EventBusSubscriber
public class PlayergoodmorningProcedure {
	@SubscribeEvent
	public static void onEntityEndSleep(PlayerWakeUpEvent event) {
		// The world passed on is the waking entity's own level. Every broadcast and queued
		// callback below checks this value against ServerLevel.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Chatchance = 0;
		double diamonds = 0;
		Entity TheHare = null;
		Entity Theplayer = null;
		if (Math.random() > 0.5 && entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel _serverLevel
				&& _plr.getAdvancements().getOrStartProgress(_serverLevel.getServer().getAdvancements().get(Identifier.parse("bunbun:a_new_best_friend_for_life"))).isDone()) {
			// A fresh value in [0, 1), drawn apart from the gate roll, which the branches below
			// split by range. Each of the first five takes a slice 0.1 wide, and the > 0.5 branch
			// takes the remaining half. For example, 0.35 fails the tests at 0.1, 0.2 and 0.3 and
			// matches <= 0.4.
			Chatchance = Math.random();
			if (Chatchance <= 0.1) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Good morning starshine :)"), false);
				// The second line is queued with a delay of 10 so that it follows the greeting
				// broadcast just above.
				BunbunMod.queueServerWork(10, () -> {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> The earth says hello!"), false);
				});
			} else if (Chatchance <= 0.2) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Good morning. I watched you the whole time. You're welcome."), false);
			} else if (Chatchance <= 0.3) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> You dream loud, you know that?"), false);
			} else if (Chatchance <= 0.4) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Rise and shine!"), false);
				// Three lines are staged here. The greeting goes out now and the second line after
				// a delay of 20. The third is queued from inside that callback with a further 10,
				// so it lands 30 after the greeting and can never come before the second.
				BunbunMod.queueServerWork(20, () -> {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Emphasis on \"shine\""), false);
					BunbunMod.queueServerWork(10, () -> {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> You look terrible :)"), false);
					});
				});
			} else if (Chatchance <= 0.5) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> New day, same me. Lucky you."), false);
			} else if (Chatchance > 0.5) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> You always wake up like something's wrong. Interesting instinct."), false);
			} else {
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Good morning starshine :)"), false);
				BunbunMod.queueServerWork(10, () -> {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> The earth says hello!"), false);
				});
			}
			// This roll is independent of the chat branch above, so "Slept well?" can be added on
			// top of any morning line.
			if (Math.random() <= 0.1) {
				BunbunMod.queueServerWork(10, () -> {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Slept well?"), false);
				});
			}
			if (Math.random() <= 0.2) {
				// A value from 1 to 6 inclusive, each equally likely, fixed now but acted on only
				// when the callback runs after a delay of 100. Each value selects one gift branch,
				// and only 6 reaches the > 5 branch.
				double lootChance = Mth.nextInt(RandomSource.create(), 1, 6);
				BunbunMod.queueServerWork(100, () -> {
					if (lootChance <= 1) {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Here's a little something for breakfast :)"), false);
						// The entity captured from the event is used after the delay, and only a
						// Player receives items. The message above is broadcast even when no item
						// is given.
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(BunbunModItems.MIXED_BERRIES.get()).copy();
							// Mth.nextDouble returns a value from 3 up to but not including 5, and
							// the int cast truncates it, so the stack holds 3 or 4; a draw of 4.9
							// gives 4. The same rule sets the other gifts: bones 1 to 4, meat 1 or
							// 2, coal 3 to 7 and glowstone dust 1 or 2.
							_setstack.setCount((int) Mth.nextDouble(RandomSource.create(), 3, 5));
							_player.getInventory().placeItemBackInInventory(_setstack);
						}
						BunbunMod.queueServerWork(10, () -> {
							if (world instanceof ServerLevel _level)
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> I need you alive for this."), false);
						});
					} else if (lootChance <= 2) {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Found something you'd like. Have it. I'm feeling generous today."), false);
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.BONE).copy();
							_setstack.setCount((int) Mth.nextDouble(RandomSource.create(), 1, 5));
							_player.getInventory().placeItemBackInInventory(_setstack);
						}
					} else if (lootChance <= 3) {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Here's something so you don't starve to death."), false);
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(BunbunModItems.SUSPICIOUS_MEAT.get()).copy();
							_setstack.setCount((int) Mth.nextDouble(RandomSource.create(), 1, 3));
							_player.getInventory().placeItemBackInInventory(_setstack);
						}
					} else if (lootChance <= 4) {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(
									Component.literal("<The Hare> I think you'll need this more than me and i'm feeling nice today. Just don't ask for more."), false);
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.COAL).copy();
							_setstack.setCount((int) Mth.nextDouble(RandomSource.create(), 3, 8));
							_player.getInventory().placeItemBackInInventory(_setstack);
						}
					} else if (lootChance <= 5) {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Take this."), false);
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.ENDER_PEARL).copy();
							// The ender pearl is the only gift with a fixed count, a single item.
							_setstack.setCount(1);
							_player.getInventory().placeItemBackInInventory(_setstack);
						}
						BunbunMod.queueServerWork(20, () -> {
							if (world instanceof ServerLevel _level)
								_level.getServer().getPlayerList().broadcastSystemMessage(
										Component.literal("<The Hare> Now you don't get to complain that i treat you bad or that i'm mean, 'kay?"), false);
						});
					} else if (lootChance > 5) {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> You slept so long that i've been a few places :)"), false);
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.GLOWSTONE_DUST).copy();
							_setstack.setCount((int) Mth.nextDouble(RandomSource.create(), 1, 3));
							_player.getInventory().placeItemBackInInventory(_setstack);
						}
					}
				});
			}
		}
	}
}
