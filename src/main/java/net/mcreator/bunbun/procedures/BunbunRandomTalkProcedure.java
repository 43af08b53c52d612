/*
 * On every server-side tick of each hare, runs two independent schedules kept in the entity's
 * persistent data. The chat schedule sends queued follow-up lines and random lines timed by
 * nextChatTick. The charge schedule sends a queued punch line and starts timed charges that may
 * end in an attack. A zero tick or empty string means nothing is scheduled. Every send goes to
 * whichever player is nearest within 40 blocks at that moment, which may differ from the player
 * first addressed.
 */
package net.mcreator.bunbun.procedures;

import javax.annotation.Nullable;

import net.mcreator.bunbun.entity.TheHareEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class BunbunRandomTalkProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// This guards callers of the public execute(entity).
		if (entity == null)
			return;
		if (entity instanceof TheHareEntity) {
			// Scheduling and messaging run only on the server-side hare.
			if (entity instanceof Mob _mob && !_mob.level().isClientSide()) {
				long currentTime = _mob.level().getGameTime();
				CompoundTag data = _mob.getPersistentData();

				// === Send queued follow-up chat message if ready ===
				String queuedChat = data.getStringOr("queuedChatMessage", "");
				long queuedChatTime = data.getLongOr("queuedChatMessageTime", 0);
				// A queued line is cleared once its time arrives, even when no player is within 40
				// blocks, so an unheard follow-up is dropped rather than retried.
				if (!queuedChat.isEmpty() && currentTime >= queuedChatTime) {
					Player nearbyPlayer = _mob.level().getNearestPlayer(_mob, 40);
					if (nearbyPlayer != null) {
						nearbyPlayer.sendSystemMessage(Component.literal("<The Hare> " + queuedChat));
					}
					data.putString("queuedChatMessage", "");
				}
				// === Send second queued follow-up chat message if ready ===
				String queuedChat2 = data.getStringOr("queuedChatMessage2", "");
				long queuedChatTime2 = data.getLongOr("queuedChatMessageTime2", 0);
				// The second slot lets case 14 schedule two lines at different times. It is
				// checked independently of the first slot.
				if (!queuedChat2.isEmpty() && currentTime >= queuedChatTime2) {
					Player nearbyPlayer = _mob.level().getNearestPlayer(_mob, 40);
					if (nearbyPlayer != null) {
						nearbyPlayer.sendSystemMessage(Component.literal("<The Hare> " + queuedChat2));
					}
					data.putString("queuedChatMessage2", "");
				}

				// === Random chat messages ===
				long nextChatTick = data.getLongOr("nextChatTick", 0);
				// Zero means a fresh hare with no schedule yet, so this tick only schedules. 8400
				// + nextInt(9601) gives 8400 to 18000 ticks, which is 7 to 15 minutes at 20 ticks
				// per second.
				if (nextChatTick == 0) {
					int delay = 8400 + _mob.getRandom().nextInt(9601); // 7–15 min in ticks
					data.putLong("nextChatTick", currentTime + delay);
				} else if (currentTime >= nextChatTick) {
					// The hare reschedules before the chance roll, so a skipped turn (the 25% case
					// or no nearby player) still waits a full new delay.
					int delay = 8400 + _mob.getRandom().nextInt(9601);
					data.putLong("nextChatTick", currentTime + delay);

					if (_mob.getRandom().nextFloat() < 0.75f) { // 75% chance to talk
						Player nearbyPlayer = _mob.level().getNearestPlayer(_mob, 40);
						if (nearbyPlayer != null) {
							// nextInt(15) maps exactly onto cases 0 to 14, each with a 1/15
							// chance.
							int msgId = _mob.getRandom().nextInt(15); // 0-14

							switch (msgId) {
								case 0 -> {
									nearbyPlayer.sendSystemMessage(Component.literal("<The Hare> Sooo, how do we feel about blood, gore, guts, all that jazz?"));
									// The follow-up is due 20 ticks later. The next random line
									// comes at least 8400 ticks later, so a queued line is always
									// sent or dropped before a new one can overwrite the slot.
									data.putString("queuedChatMessage", "Mh? What? Don't like it? Suit yourself.");
									data.putLong("queuedChatMessageTime", currentTime + 20);
								}
								case 1 -> nearbyPlayer.sendSystemMessage(Component.literal("<The Hare> You ever get the feeling you're being watched? ...Yeah. That one's on me."));
								case 2 -> nearbyPlayer
										.sendSystemMessage(Component.literal("<The Hare> I counted your heartbeats for a while. Got bored. They're very average, by the way."));
								case 3 -> nearbyPlayer.sendSystemMessage(Component.literal("<The Hare> You talk to yourself a lot."));
								case 4 -> nearbyPlayer.sendSystemMessage(Component.literal("<The Hare> Don't mind me. Just here. Always here, actually. I'm not leaving you alone :)"));
								case 5 -> nearbyPlayer
										.sendSystemMessage(Component.literal("<The Hare> Some people talk to their pets. I've got you instead. Downgrade, honestly."));
								case 6 -> nearbyPlayer
										.sendSystemMessage(Component.literal("<The Hare> Relax... Or actually don't. Watching you panic is kind of funny :)"));
								case 7 -> nearbyPlayer.sendSystemMessage(Component
										.literal("<The Hare> There's a version of tonight where you don't wake up to the morning sun. Just so you know it's on the table."));
								case 8 -> nearbyPlayer.sendSystemMessage(Component.literal("<The Hare> Something's behind you."));
								case 9 -> {
									nearbyPlayer.sendSystemMessage(Component.literal("<The Hare> Sooo, how are you doing? Feeling good?"));
									CompoundTag playerData = nearbyPlayer.getPersistentData();
									// These keys mark the player as awaiting a mood response until
									// currentTime + 400. This class only writes them.
									playerData.putBoolean("awaitingHareMoodResponse", true);
									playerData.putLong("hareMoodResponseExpire", currentTime + 400); // 20 seconds
								}
								case 10 -> {
									nearbyPlayer.sendSystemMessage(Component.literal("<The Hare> Do you ever miss me when you're not here?"));
									CompoundTag playerData = nearbyPlayer.getPersistentData();
									playerData.putBoolean("awaitingHareMoodResponse", true);
									playerData.putLong("hareMoodResponseExpire", currentTime + 400);
								}
								case 11 -> {
									nearbyPlayer.sendSystemMessage(Component.literal("<The Hare> Do you think i'm.... nevermind. Don't answer that."));
									CompoundTag playerData = nearbyPlayer.getPersistentData();
									playerData.putBoolean("awaitingHareMoodResponse", true);
									playerData.putLong("hareMoodResponseExpire", currentTime + 400);
								}
								case 12 -> {
									nearbyPlayer.sendSystemMessage(Component.literal("<The Hare> I'm hungry. You should feed me more often, y'know."));
									data.putString("queuedChatMessage", "What? Never took care of a hare before?");
									data.putLong("queuedChatMessageTime", currentTime + 20);
								}
								case 13 -> nearbyPlayer.sendSystemMessage(Component.literal("<The Hare> You should stick closer to me."));
								case 14 -> {
									nearbyPlayer.sendSystemMessage(Component.literal("<The Hare> Be happy i'm respectful enough to not steal from your chests."));
									data.putString("queuedChatMessage", "...I still look through them tho lmao");
									data.putLong("queuedChatMessageTime", currentTime + 20);
									data.putString("queuedChatMessage2", "You don't get privacy around me :)");
									// With the first follow-up at +20 and this one at +40, the
									// three lines arrive one second apart.
									data.putLong("queuedChatMessageTime2", currentTime + 40); // 2 seconds later
								}
							}
						}
					}
				}
			}
			// The second block re-checks the hare with fresh locals and runs the charge schedule,
			// independently of the chat block above.
			if (entity instanceof Mob _mob && !_mob.level().isClientSide()) {
				long currentTime = _mob.level().getGameTime();
				CompoundTag data = _mob.getPersistentData();

				// === Send queued follow-up punch message if ready ===
				String queuedMsg = data.getStringOr("queuedPunchMessage", "");
				long queuedTime = data.getLongOr("queuedPunchMessageTime", 0);
				// Punch messages are stored with their "<The Hare>" prefix already included. Chat
				// queue entries get the prefix only when sent.
				if (!queuedMsg.isEmpty() && currentTime >= queuedTime) {
					Player nearbyPlayer = _mob.level().getNearestPlayer(_mob, 40);
					if (nearbyPlayer != null) {
						nearbyPlayer.sendSystemMessage(Component.literal(queuedMsg));
					}
					data.putString("queuedPunchMessage", "");
				}

				// === Charge logic ===
				boolean charging = data.getBooleanOr("chargingPlayer", false);
				if (charging) {
					Player target = _mob.level().getNearestPlayer(_mob, 40);
					// If the start key is missing, defaulting to currentTime makes the elapsed
					// time zero.
					long startTime = data.getLongOr("chargeStartTick", currentTime);

					// A charge lasts at most 200 ticks (10 seconds) and needs a player within 40
					// blocks. Otherwise it is cancelled on this tick.
					if (target != null && currentTime - startTime <= 200) {
						double dist = _mob.distanceTo(target);
						// Reaching 2 blocks always ends the charge. Only 20% of arrivals attack,
						// each followed by one of four lines picked by nextInt(4).
						if (dist <= 2.0) {
							data.putBoolean("chargingPlayer", false);
							if (_mob.getRandom().nextFloat() < 0.2f) {
								_mob.doHurtTarget((ServerLevel) _mob.level(), target);
								int punchLine = _mob.getRandom().nextInt(4);
								switch (punchLine) {
									case 0 -> target.sendSystemMessage(Component.literal("<The Hare> Hehehe"));
									case 1 -> {
										target.sendSystemMessage(Component.literal("<The Hare> BOO!"));
										data.putString("queuedPunchMessage", "<The Hare> Did that scare you? >:)");
										// The BOO line's follow-up comes 20 ticks later through
										// the punch queue.
										data.putLong("queuedPunchMessageTime", currentTime + 20); // 1 second later
									}
									case 2 -> target.sendSystemMessage(Component.literal("<The Hare> PAY ATTENTION"));
									case 3 -> target.sendSystemMessage(Component.literal("<The Hare> THINK FAST >:)"));
								}
							}
						} else {
							// The path is refreshed only when game time is divisible by 10. For
							// example, at tick 1230 it re-targets, but not at 1231 to 1239.
							if (currentTime % 10 == 0)
								_mob.getNavigation().moveTo(target, 1.4);
						}
					} else {
						data.putBoolean("chargingPlayer", false);
					}
				} else {
					// === Charge trigger logic ===
					long nextRunTick = data.getLongOr("nextRunTick", 0);
					// Zero means no charge is scheduled yet. 24000 + nextInt(6001) gives 24000 to
					// 30000 ticks, which is 20 to 25 minutes.
					if (nextRunTick == 0) {
						// First-time initialization: set a random delay (20–25 min)
						int delay = 24000 + _mob.getRandom().nextInt(6001); // up to 5 min variance
						data.putLong("nextRunTick", currentTime + delay);
					} else if (currentTime >= nextRunTick) {
						// Time to start running
						int delay = 24000 + _mob.getRandom().nextInt(6001);
						// The hare reschedules before looking for a target, so with no player
						// within 40 blocks this run is skipped until the next delay.
						data.putLong("nextRunTick", currentTime + delay);

						Player target = _mob.level().getNearestPlayer(_mob, 40);
						if (target != null) {
							data.putBoolean("chargingPlayer", true);
							// chargeStartTick marks where the 200-tick charge window begins.
							data.putLong("chargeStartTick", currentTime);
							_mob.getNavigation().moveTo(target, 1.4);
						}
					}
				}
			}
		}
	}
}
