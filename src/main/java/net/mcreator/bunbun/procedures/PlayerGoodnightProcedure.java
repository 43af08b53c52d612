/*
 * Greets a player who gets into a bed, but only a server player who has completed the
 * bunbun:a_new_best_friend_for_life advancement, and then only on a 90% roll. The subscribed
 * handler and the public overload both lead into the private execute, and the overload passes a
 * null event. The work is deferred through BunbunMod.queueServerWork. After a delay of 10, a
 * server command moves every bunbun:the_hare entity to the nearest player. From inside that same
 * callback, one of six lines is queued with a further delay of 30 and broadcast to every player on
 * the server.
 */
package net.mcreator.bunbun.procedures;

import javax.annotation.Nullable;

import net.mcreator.bunbun.BunbunMod;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;

@EventBusSubscriber
public class PlayerGoodnightProcedure {
	@SubscribeEvent
	public static void onPlayerInBed(CanPlayerSleepEvent event) {
		// These coordinates are the bed's block position from the event, not the player's
		// position. They later become the origin of the command source, so @p picks the player
		// nearest that bed.
		execute(event, event.getEntity().level(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Math.random() returns a value in [0, 1), so >= 0.1 passes nine times in ten. The roll is
		// only reached once the player check and the advancement check have both passed.
		if (entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel _serverLevel
				&& _plr.getAdvancements().getOrStartProgress(_serverLevel.getServer().getAdvancements().get(Identifier.parse("bunbun:a_new_best_friend_for_life"))).isDone() && Math.random() >= 0.1) {
			// Mth.nextInt includes both ends, so each value from 1 to 6 is equally likely. The
			// chain below tests upper bounds in order: a roll of 3 fails <= 1 and <= 2 and lands
			// on the third line, and only 6 reaches the > 5 branch.
			double CC1 = Mth.nextInt(RandomSource.create(), 1, 6);
			// The lambdas capture CC1, world, x, y and z at event time. The message and the
			// teleport therefore use the bed position even if the player has moved by the time the
			// queue runs.
			BunbunMod.queueServerWork(10, () -> {
				if (CC1 <= 1) {
					BunbunMod.queueServerWork(30, () -> {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> I like watching you sleep. Figured I'd get comfortable while I do it."), false);
					});
				} else if (CC1 <= 2) {
					BunbunMod.queueServerWork(30, () -> {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> You can pretend I'm not here. I'll even pretend I believe you :)"), false);
					});
				} else if (CC1 <= 3) {
					BunbunMod.queueServerWork(30, () -> {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(
									"<The Hare> I'm not big on personal space, in case that wasn't clear, so scoot over, make some space for me, will you?"), false);
					});
				} else if (CC1 <= 4) {
					BunbunMod.queueServerWork(30, () -> {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Don't worry about the extra weight on the mattress. It's just me."), false);
					});
				} else if (CC1 <= 5) {
					BunbunMod.queueServerWork(30, () -> {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Go to sleep. I'll be here doing whatever it is I do while you're unconscious.\""),
									false);
					});
				} else if (CC1 > 5) {
					BunbunMod.queueServerWork(30, () -> {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(
									Component.literal("<The Hare> I don't need the bed, but i just like knowing you can't kick me out of it :)"), false);
					});
				}
				// The teleport runs whichever line was picked, and it runs directly in this
				// callback, ahead of the message queued above. The source uses CommandSource.NULL
				// with owner-level permission and suppressed output, so the command needs no
				// player executor and reports nothing to chat.
				if (world instanceof ServerLevel _serverWorld) {
					_serverWorld.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _serverWorld, LevelBasedPermissionSet.OWNER, "", Component.literal(""),
									_serverWorld.getServer(), null).withSuppressedOutput(),
							"execute as @e[type=bunbun:the_hare] run tp @s @p");
				}
			});
		}
	}
}
