/*
 * When the world is raining or thundering, draws a number from 1 to 9 and broadcasts one of six
 * remarks to every player on the server. Some remarks are split into several messages sent one
 * after another in the same call. Nothing is sent in clear weather or when the world is not a
 * ServerLevel.
 */
package net.mcreator.bunbun.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class TheHareRainChatProcedure {
	public static void execute(LevelAccessor world) {
		double chatchance = 0;
		double eatchatchance = 0;
		double eatchance = 0;
		Entity pl = null;
		// Either condition is enough. Both are read only when the world is a Level, so any other
		// accessor skips the whole block.
		if (((world instanceof Level _lvl0 && _lvl0.isRaining()) || (world instanceof Level _lvl1 && _lvl1.isThundering()))) {
			// Only rolls 1 to 6 have a branch, so rolls 7, 8 and 9 send nothing. A roll of 8, for
			// example, falls through every test. Each remark therefore has a 1 in 9 chance and
			// silence has 3 in 9.
			chatchance = Mth.nextInt(RandomSource.create(), 1, 9);
			if (chatchance <= 1) {
				// Unlike the other Hare lines, these messages carry no "<The Hare>" prefix.
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("You enjoy looking like a wet rat?"), false);
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("No? Then stay out of the rain. That simple."), false);
			} else if (chatchance <= 2) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Oh look, the sky's crying. Wonder what it knows that you don't."), false);
			} else if (chatchance <= 3) {
				// The three broadcasts go out in order within this single call, with no delay
				// between them.
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("You hear that?"), false);
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("No?"), false);
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Just the rain. Probably."), false);
			} else if (chatchance <= 4) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("You'll get wet. I'd feel bad, if that were a thing I did."), false);
			} else if (chatchance <= 5) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Keep walking in the rain, sure. It's not like anything here follows footprints."), false);
			} else if (chatchance <= 6) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("You could stay inside. Or you could stand there and wonder why I said that."), false);
			}
		}
	}
}
