/*
 * Gives the entity it is passed a nausea effect, then may have The Hare remark on it to everyone
 * on the server. Nothing subscribes it to an event, so it runs only when called from elsewhere.
 */
package net.mcreator.bunbun.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SuspiciousMeatOnPlayerStoppedUsingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double chatchance = 0;
		// The effect is added only on the server side. Its duration of 160 ticks is 8 seconds, and
		// amplifier 2 is the third level.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
			_entity.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 160, 2));
		}
		// A roll from 1 to 8 inclusive, and only 1 to 4 have a line, so half of all calls
		// broadcast nothing; a roll of 6, for example, matches no branch.
		chatchance = Mth.nextInt(RandomSource.create(), 1, 8);
		if (chatchance == 1) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> What a waste of a gift, why'd you do that?"), false);
		} else if (chatchance == 2) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal("<The Hare> Do you always walk around eating raw meats like an animal? I promise it tastes better cooked."), false);
		} else if (chatchance == 3) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Ew, even i wouldn't eat it raw. Have some class."), false);
		} else if (chatchance == 4) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Disgusting, but i appreciate the excitement "), false);
		}
	}
}
