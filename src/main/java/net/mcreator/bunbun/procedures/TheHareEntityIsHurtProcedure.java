/*
 * Broadcasts an occasional chat line to every player on the server when the entity is hurt,
 * choosing the pool of lines by the kind of damage. The damage source is tested in a fixed order:
 * creative-mode player first, then mob attack or mob projectile, then player attack, then fall;
 * any other damage type sends nothing. Each branch draws a number from an inclusive range sized to
 * its own line count, and a separate Math.random() roll decides whether anything is said at all.
 * Messages go out only when world is a ServerLevel.
 */
package net.mcreator.bunbun.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.LevelAccessor;

public class TheHareEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource) {
		// A null damage source ends the call before any roll or message.
		if (damagesource == null) {
			return;
		}
		double chatchance = 0;
		// This test comes before the PLAYER_ATTACK test, so a hit from a creative-mode player gets
		// these lines and never the player-attack ones.
		if (damagesource.isCreativePlayer()) {
			// Mth.nextInt is inclusive at both ends, so chatchance is 1 to 4. With the 50% gate
			// below, each line has a 1 in 8 chance per hit: a roll of 3 followed by Math.random()
			// returning 0.2 sends the third line.
			chatchance = Mth.nextInt(RandomSource.create(), 1, 4);
			// The line number is drawn before this gate, so when the gate fails the roll is
			// discarded and the hit stays silent.
			if (Math.random() < 0.5) {
				if (chatchance <= 1) {
					// The ServerLevel test is repeated in every arm; on any other LevelAccessor
					// the chosen line is simply not sent.
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> That's cheating, don't you think?"), false);
				} else if (chatchance <= 2) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> I'm supposed to be the one at an advantage, cheater >:("), false);
				} else if (chatchance <= 3) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Owh"), false);
				} else if (chatchance <= 4) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> You're so mean"), false);
				}
			}
		} else if (damagesource.is(DamageTypes.MOB_PROJECTILE) || damagesource.is(DamageTypes.MOB_ATTACK)) {
			// Mob melee and mob projectile hits share one pool of four lines, using the same
			// 1-to-4 draw and 50% gate.
			chatchance = Mth.nextInt(RandomSource.create(), 1, 4);
			if (Math.random() < 0.5) {
				if (chatchance <= 1) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Owh"), false);
				} else if (chatchance <= 2) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Well that just fucking hurt"), false);
				} else if (chatchance <= 3) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> ...."), false);
				} else if (chatchance <= 4) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Shit."), false);
				}
			}
		} else if (damagesource.is(net.minecraft.world.damagesource.DamageTypes.PLAYER_ATTACK)) {
			// Player attacks draw 1 to 6 to cover six lines, so after the 50% gate each line has a
			// 1 in 12 chance per hit.
			chatchance = Mth.nextInt(RandomSource.create(), 1, 6);
			if (Math.random() < 0.5) {
				if (chatchance <= 1) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Owh"), false);
				} else if (chatchance <= 2) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Well that just fucking hurt"), false);
				} else if (chatchance <= 3) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> And what was that for, mh?"), false);
				} else if (chatchance <= 4) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Don't do that,"), false);
				} else if (chatchance <= 5) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Don't be an asshole, will you?"), false);
				} else if (chatchance <= 6) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Don't you have anything better to do?"), false);
				}
			}
		} else if (damagesource.is(net.minecraft.world.damagesource.DamageTypes.FALL)) {
			// Fall damage draws 1 to 5 and uses a lower 0.33 gate, so roughly one fall in three
			// produces a message and each of the five lines comes up about 6.6% of the time.
			chatchance = Mth.nextInt(RandomSource.create(), 1, 5);
			if (Math.random() < 0.33) {
				if (chatchance <= 1) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Owh"), false);
				} else if (chatchance <= 2) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> You saw noothing."), false);
				} else if (chatchance <= 3) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Don't you dare laugh "), false);
				} else if (chatchance <= 4) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Ja pierdole..."), false);
				} else if (chatchance <= 5) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> ...."), false);
				}
			}
		}
	}
}
