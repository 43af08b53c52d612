/*
 * Chooses the Hare's chat after a kill from three pools. If the world's IsHeProtecting map
 * variable is set, the flag is cleared and one of five lines is queued through
 * BunbunMod.queueServerWork. Otherwise, when the killer is a TheHareEntity and the victim is a
 * Player, one of five taunts is queued. Every other kill broadcasts one of eight lines at once,
 * three of them followed by a queued second line. All messages go to every player, and only when
 * world is a ServerLevel; for queued lines that test is made when the queued work runs.
 */
package net.mcreator.bunbun.procedures;

import net.mcreator.bunbun.BunbunMod;
import net.mcreator.bunbun.entity.TheHareEntity;
import net.mcreator.bunbun.network.BunbunModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TheHareThisEntityKillsAnotherOneProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both entities must be non-null, even though only the middle branch inspects them.
		if (entity == null || sourceentity == null)
			return;
		double chatchance = 0;
		// This branch takes precedence over who killed whom. While the flag is set, any kill
		// reaching here gets a protecting line whatever the killer or victim.
		if ((BunbunModVariables.MapVariables.get(world).IsHeProtecting)) {
			// The flag is cleared and markSyncDirty is called before any message is queued. One
			// set flag therefore yields exactly one line, and later kills fall through to the
			// other pools.
			chatchance = Mth.nextInt(RandomSource.create(), 1, 5);
			(BunbunModVariables.MapVariables.get(world)).IsHeProtecting = false;
			(BunbunModVariables.MapVariables.get(world)).markSyncDirty();
			if (chatchance <= 1) {
				// Each arm queues its line with a delay value of 20 instead of broadcasting now;
				// the lambda captures world.
				BunbunMod.queueServerWork(20, () -> {
					// If world is not a ServerLevel when the job runs, the line is dropped without
					// notice.
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Don't think too much of it."), false);
				});
			} else if (chatchance <= 2) {
				BunbunMod.queueServerWork(20, () -> {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> I'll be expecting a very sweet \"Thank you for saving me, Hare\" :)"), false);
				});
			} else if (chatchance <= 3) {
				BunbunMod.queueServerWork(20, () -> {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Well wasn't that just easy"), false);
				});
			} else if (chatchance <= 4) {
				BunbunMod.queueServerWork(20, () -> {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList()
								.broadcastSystemMessage(Component.literal("<The Hare> You're aware i can't help you out like this everytime, right? Get some survival instinct"), false);
				});
			} else if (chatchance <= 5) {
				BunbunMod.queueServerWork(20, () -> {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> You've been good, i've decided to help this time."), false);
				});
			}
		} else {
			// Taunts apply only when a TheHareEntity kills a Player. A Hare killing a mob, or any
			// other killer, goes to the eight-line pool below.
			if (sourceentity instanceof TheHareEntity && entity instanceof Player) {
				chatchance = Mth.nextInt(RandomSource.create(), 1, 5);
				if (chatchance <= 1) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Skill issue"), false);
					});
				} else if (chatchance <= 2) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Awh, did i hit you too hard? "), false);
						// The second line is queued from inside the first job, so its delay of 20
						// starts only after the first has run and it lands after both delays.
						BunbunMod.queueServerWork(20, () -> {
							if (world instanceof ServerLevel _level)
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Well you respawned, so it  ain't an issue, is it?"), false);
						});
					});
				} else if (chatchance <= 3) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> LMAO d'you just die?? To ME of all things??"), false);
					});
				} else if (chatchance <= 4) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Took you long enough to come back"), false);
					});
				} else if (chatchance <= 5) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Ouch, that must've hurt, huh? But you deserved it, should've been good, not a brat."), false);
					});
				}
			} else {
				// This pool draws 1 to 8 with no extra gate, so every such kill says something and
				// each line has a 1 in 8 chance.
				chatchance = Mth.nextInt(RandomSource.create(), 1, 8);
				if (chatchance <= 1) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Another one down."), false);
				} else if (chatchance <= 2) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Did that hurt? Good."), false);
					// The first line goes out immediately and this follow-up is queued with the
					// shorter delay value of 10. Arms 6 and 7 use the same pattern.
					BunbunMod.queueServerWork(10, () -> {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> I mean, I wouldn't know. Just seemed right to say."), false);
					});
				} else if (chatchance <= 3) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> See? This is why I don't make friends. They stop moving eventually."), false);
				} else if (chatchance <= 4) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> It fought. Not well, but it fought. Points for effort, I guess."), false);
				} else if (chatchance <= 5) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Well, that was satisfying."), false);
				} else if (chatchance <= 6) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Huh, still twitching. "), false);
					BunbunMod.queueServerWork(10, () -> {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Neat."), false);
					});
				} else if (chatchance <= 7) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> One down. Who's counting?"), false);
					BunbunMod.queueServerWork(10, () -> {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Me. I'm counting."), false);
					});
				} else if (chatchance <= 8) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Easier than last time."), false);
				}
			}
		}
	}
}
