/*
 * Answers server chat messages with randomised replies from a character called The Hare, and
 * broadcasts each reply to every player after a delay. onChat passes each chat event to execute.
 * execute does nothing unless the sender is a server player who has completed the
 * bunbun:a_new_best_friend_for_life advancement and the message starts or ends with Hare in one of
 * three casings. A chain of keyword tests then picks one topic, and a random draw picks one reply.
 * BunbunMod.queueServerWork schedules that reply plus any side effects: item gifts, a teleport
 * command, or changes to the world-keyed BunBunAffectionLV and PlayerHomeDistance values. Changes
 * made directly in a branch happen during the chat event, while anything placed inside queued work
 * happens only when that work runs.
 */
package net.mcreator.bunbun.procedures;

import javax.annotation.Nullable;

import net.mcreator.bunbun.BunbunMod;
import net.mcreator.bunbun.init.BunbunModItems;
import net.mcreator.bunbun.network.BunbunModVariables;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ServerChatEvent;

@EventBusSubscriber
public class ChatrepliesFromBunbunProcedure {
	/**
	 * Runs on the server for every chat message. It passes the sender's level, the sender's
	 * position at the moment of sending and the raw unformatted text. That position is later used
	 * as the origin for the home distance and for the teleport command.
	 */
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		execute(event, event.getPlayer().level(), event.getPlayer().getX(), event.getPlayer().getY(), event.getPlayer().getZ(), event.getPlayer(), event.getRawText());
	}

	/**
	 * Entry point for callers that have no event object; it forwards null in place of the event to
	 * the private overload, which does the actual work.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String msg) {
		execute(null, world, x, y, z, entity, msg);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String msg) {
		if (entity == null || msg == null)
			return;
		// Holds the random draw for whichever topic matched. Mth.nextDouble returns a value from
		// min up to but not including max. The reply buckets are then tested in ascending order,
		// so a draw of 2.7 from the range 1 to 6 fails the <= 1 and <= 2 tests and lands in the <=
		// 3 bucket.
		double CC1 = 0;
		// Friendship gate: the sender must be a ServerPlayer in a ServerLevel, and the advancement
		// is looked up on that server by its identifier. Any other entity yields false, so nothing
		// is sent or changed. Progress is read through getOrStartProgress, so a player with no
		// recorded progress counts as not done.
		if (entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel _serverLevel0 ? _plr0.getAdvancements().getOrStartProgress(_serverLevel0.getServer().getAdvancements().get(Identifier.parse("bunbun:a_new_best_friend_for_life"))).isDone() : false) {
			// The name must sit at the very start or end of the message. 'Hare how are you' and
			// 'how are you hare' both pass, while 'hey Hare, how are you' does not. A mixed casing
			// such as 'hARE' is not accepted either.
			if ((msg.startsWith("Hare") || msg.endsWith("Hare") || msg.startsWith("hare") || msg.endsWith("hare") || msg.startsWith("HARE") || msg.endsWith("HARE"))) {
				// Matched case-sensitively, so 'HOW ARE YOU' skips this topic and falls through to
				// the later tests, and finally to the generic replies if nothing else matches.
				if (msg.contains("How are you?") || msg.contains("how are you?") || msg.contains("How are you") || msg.contains("how are you")) {
					// Draw in the range 1 to 6, split into six buckets; a value such as 5.3 fails
					// every <= test and reaches the final > 5 branch.
					CC1 = Mth.nextDouble(RandomSource.create(), 1, 6);
					{
						// Asking raises affection by 0.1 at once, whatever reply is drawn. The
						// variables are fetched by world alone, not by player, so every sender in
						// the same world reads and changes the same value. markSyncDirty is called
						// after each write so the change is flagged for syncing.
						double _setval = BunbunModVariables.MapVariables.get(world).BunBunAffectionLV + 0.1;
						BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = _setval;
						BunbunModVariables.MapVariables.get(world).markSyncDirty();
					}
					if (CC1 <= 1) {
						// The reply is queued with a delay of 30 rather than sent inline. The
						// world is captured by the lambda and checked when the job runs. The
						// message goes to every player on the server, not only the one who spoke.
						BunbunMod.queueServerWork(30, () -> {
							// On any LevelAccessor that is not a ServerLevel, the queued job sends
							// nothing.
							if (world instanceof ServerLevel _level) {
								// The false argument sends the text as an ordinary chat line
								// rather than an action-bar overlay.
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> Peachy. " + ("Never better. "))), false);
							}
						});
					} else if (CC1 <= 2) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								// Second bucket, for draws above 1 up to 2, with a single line and
								// no side effect.
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> Oh, now you're concerned about my well-being? " + (" Funny."))), false);
							}
						});
					} else if (CC1 <= 3) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Define 'okay' and I'll tell you if it applies." + ("")))), false);
							}
						});
					} else if (CC1 <= 4) {
						// Two-line reply: the second line is queued from inside the first job.
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Better question: how are you?" + ("")))), false);
							}
							// Because this call runs inside the first job, the follow-up is
							// scheduled only after the first line has been broadcast, and its
							// delay of 20 counts from that point.
							BunbunMod.queueServerWork(20, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> No, I don't actually care. " + ("Just seemed polite to ask."))), false);
								}
							});
						});
					} else if (CC1 <= 5) {
						// Draws above 4 up to 5 and draws above 5 send the same line, so this text
						// has two buckets' worth of chance.
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> Wonderful, actually. " + ("Watching you struggle to survive out here really brightens my day."))), false);
							}
						});
					} else if (CC1 > 5) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> Wonderful, actually. " + ("Watching you struggle to survive out here really brightens my day."))), false);
							}
						});
					}
				} else if (msg.contains("Help") || msg.contains("help") || msg.contains("HELP") || msg.contains("SAVE ME") || msg.contains("save me") || msg.contains("Save me")) {
					// Help requests draw in the range 1 to 5. A value of 4.6, for example, reaches
					// the last bucket, which is the only help reply that changes affection.
					CC1 = Mth.nextDouble(RandomSource.create(), 1, 5);
					if (CC1 <= 1) {
						// Flat refusal; no affection change and no gift.
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Help? From me? Nah." + ("")))), false);
							}
						});
					} else if (CC1 <= 2) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Save you? I'm more of a 'watch and comment' kind of guy." + ("")))), false);
							}
						});
					} else if (CC1 <= 3) {
						// Two-step refusal: the second line is queued only once the first job has
						// run.
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("I'll consider it." + ("")))), false);
							}
							BunbunMod.queueServerWork(20, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("I've considered it. The answer's no." + ("")))), false);
								}
							});
						});
					} else if (CC1 <= 4) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("That's not really in my job description. " + ("")))), false);
							}
						});
					} else if (CC1 <= 5) {
						// Unlike the well-being topic, this bucket raises affection by 0.2 only
						// when the queued job runs, just before its line is broadcast, not during
						// the chat event.
						BunbunMod.queueServerWork(30, () -> {
							{
								double _setval = BunbunModVariables.MapVariables.get(world).BunBunAffectionLV + 0.2;
								BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = _setval;
								BunbunModVariables.MapVariables.get(world).markSyncDirty();
							}
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Keep asking nicely and i'll maybe do :)" + ("")))), false);
							}
						});
					}
				} else if (msg.contains("I'm hungry") || msg.contains("i'm hungry") || msg.contains("Im hungry") || msg.contains("im hungry")) {
					// The draw is made before the 20% chance test, so both the gift replies and
					// the refusal replies below reuse this one value and the same bucket layout.
					CC1 = Mth.nextDouble(RandomSource.create(), 1, 6);
					// About one hungry message in five leads to a gift; the other four get one of
					// the unhelpful replies in the else branch.
					if (Math.random() < 0.2) {
						if (CC1 <= 1) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Don't get used to this. I'm not always this generous." + ("")))), false);
								}
								// The captured entity is checked as a Player when the job runs,
								// and the stack goes into its inventory.
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(BunbunModItems.SUSPICIOUS_MEAT.get()).copy();
									// The count truncates a draw from the range 1 to 3, so the
									// stack holds 1 or 2 items.
									_setstack.setCount((int) Mth.nextDouble(RandomSource.create(), 1, 3));
									_player.getInventory().placeItemBackInInventory(_setstack);
								}
							});
						} else if (CC1 <= 2) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("There. Now stop whining :)" + ("")))), false);
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(Items.COOKIE).copy();
									// Truncating a draw from the range 2 to 4 gives 2 or 3
									// cookies.
									_setstack.setCount((int) Mth.nextDouble(RandomSource.create(), 2, 4));
									_player.getInventory().placeItemBackInInventory(_setstack);
								}
							});
						} else if (CC1 <= 3) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("I don't do this for everyone, you know. " + ("")))), false);
								}
								// The beef is given together with the second line, inside the
								// nested job, not with the first.
								BunbunMod.queueServerWork(20, () -> {
									if (world instanceof ServerLevel _level) {
										_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Mostly no one, actually." + ("")))), false);
									}
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(Items.BEEF).copy();
										// Truncation gives 2 or 3 beef.
										_setstack.setCount((int) Mth.nextDouble(RandomSource.create(), 2, 4));
										_player.getInventory().placeItemBackInInventory(_setstack);
									}
								});
							});
						} else if (CC1 <= 4) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Here. Try not to make it weird." + ("")))), false);
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(BunbunModItems.MIXED_BERRIES.get()).copy();
									// Truncating a draw from the range 2 to 3 gives a count of 2
									// every time.
									_setstack.setCount((int) Mth.nextDouble(RandomSource.create(), 2, 3));
									_player.getInventory().placeItemBackInInventory(_setstack);
								}
							});
						} else if (CC1 <= 5) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Enjoy it. I certainly enjoyed watching you suffer first." + ("")))), false);
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(Items.PUMPKIN_PIE).copy();
									// Truncation gives 1 or 2 pumpkin pies.
									_setstack.setCount((int) Mth.nextDouble(RandomSource.create(), 1, 3));
									_player.getInventory().placeItemBackInInventory(_setstack);
								}
							});
						} else if (CC1 > 5) {
							// The longest gift chain: two lines, then the item and a 0.2 affection
							// rise in a third job, then a closing line. Each job queues the next,
							// so the steps always run in this order, with delays of 20, 10 and 20
							// after the first 30.
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Starving builds character. Or so I've heard. " + ("I wouldn't know.")))), false);
								}
								BunbunMod.queueServerWork(20, () -> {
									if (world instanceof ServerLevel _level) {
										_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("..." + ("")))), false);
									}
									BunbunMod.queueServerWork(10, () -> {
										if (entity instanceof Player _player) {
											ItemStack _setstack = new ItemStack(BunbunModItems.COOKED_SUSPICIOUS_MEAT.get()).copy();
											// Truncation gives 1 or 2 cooked meat.
											_setstack.setCount((int) Mth.nextDouble(RandomSource.create(), 1, 3));
											_player.getInventory().placeItemBackInInventory(_setstack);
										}
										{
											// This affection rise runs inside the queued work, in
											// the same job that hands over the meat.
											double _setval = BunbunModVariables.MapVariables.get(world).BunBunAffectionLV + 0.2;
											BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = _setval;
											BunbunModVariables.MapVariables.get(world).markSyncDirty();
										}
										BunbunMod.queueServerWork(20, () -> {
											if (world instanceof ServerLevel _level) {
												_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Don't say I never do anything for you." + ("")))), false);
											}
										});
									});
								});
							});
						}
					} else {
						// The refusals reuse CC1 from the same draw in the range 1 to 6; a value
						// of 5.5, for example, reaches the last branch here.
						if (CC1 <= 1) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Sounds like a you problem." + ("")))), false);
								}
							});
						} else if (CC1 <= 2) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("I'd offer advice, but 'figure it out' is really all I've got." + ("")))), false);
								}
							});
						} else if (CC1 <= 3) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("That's rough." + ("")))), false);
								}
								// The second line is queued only after the first job has broadcast
								// 'That's rough.'
								BunbunMod.queueServerWork(20, () -> {
									if (world instanceof ServerLevel _level) {
										_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Anyways," + ("")))), false);
									}
								});
							});
						} else if (CC1 <= 4) {
							// One-line refusal; none of these refusals changes affection or gives
							// items.
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Skill issue" + ("")))), false);
								}
							});
						} else if (CC1 <= 5) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("You'll live. Probably." + ("")))), false);
								}
							});
						} else if (CC1 > 5) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Starving builds character. Or so I've heard. " + ("I wouldn't know.")))), false);
								}
							});
						}
					}
				} else if (msg.contains("I love you") || msg.contains("i love you") || msg.contains("I love you!") || msg.contains("i love you.")) {
					{
						// Affection rises by 0.2 before the threshold test, so the message itself
						// can tip the level: 3.9 becomes 4.1, passes 4 < affection, and gets the
						// fond replies.
						double _setval = BunbunModVariables.MapVariables.get(world).BunBunAffectionLV + 0.2;
						BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = _setval;
						BunbunModVariables.MapVariables.get(world).markSyncDirty();
					}
					// The test is strict, so a level of exactly 4 still gets the cold replies in
					// the else branch.
					if (4 < BunbunModVariables.MapVariables.get(world).BunBunAffectionLV) {
						// Range 1 to 4 with four buckets; for example, 3.2 reaches the last, > 3
						// branch.
						CC1 = Mth.nextDouble(RandomSource.create(), 1, 4);
						if (CC1 <= 1) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Yeah, yeah, I love you too. Don't make it weird." + ("")))), false);
								}
							});
						} else if (CC1 <= 2) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Mhhmm. Same. Love you too." + ("")))), false);
								}
								// Follow-up line, queued only after the first job of this bucket
								// has run.
								BunbunMod.queueServerWork(20, () -> {
									if (world instanceof ServerLevel _level) {
										_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Don't tell anyone I said that." + ("")))), false);
									}
								});
							});
						} else if (CC1 <= 3) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Don't get sappy on me now " + ("")))), false);
								}
								BunbunMod.queueServerWork(20, () -> {
									if (world instanceof ServerLevel _level) {
										_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("I tolerate you more than most. That's basically a love language for me." + ("")))), false);
									}
								});
							});
						} else if (CC1 > 3) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("You say that like I haven't been sticking around for a reason :)" + ("")))), false);
								}
							});
						}
					} else {
						// At or below the threshold, the draw spans 1 to 5 instead, selecting
						// among five cooler replies.
						CC1 = Mth.nextDouble(RandomSource.create(), 1, 5);
						if (CC1 <= 1) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("I'd say it back, but I don't want to lie to you. " + ("")))), false);
								}
							});
						} else if (CC1 <= 2) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Wow. Bold claim for someone who flinches every time I talk." + ("")))), false);
								}
							});
						} else if (CC1 <= 3) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Delusional." + ("")))), false);
								}
							});
						} else if (CC1 <= 4) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Love's a big word. You sure you're not just lonely and I'm what's around?" + ("")))), false);
								}
							});
						} else if (CC1 <= 5) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									// entity is captured by the lambda, so the display name is
									// read when the job runs, not when the message arrives.
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Don't get sappy on me now, " + ("" + entity.getDisplayName().getString() + "")))), false);
								}
								BunbunMod.queueServerWork(20, () -> {
									if (world instanceof ServerLevel _level) {
										_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("I tolerate you more than most. That's basically a love language for me." + ("")))), false);
									}
								});
							});
						}
					}
				} else if (msg.contains("I hate you") || msg.contains("i hate you") || msg.contains("i hate you!") || msg.contains("i hate you.")) {
					{
						// Affection drops by 0.2 before the test, so a level of 4.1 becomes 3.9
						// and the cold replies are chosen instead of the teasing ones.
						double _setval = BunbunModVariables.MapVariables.get(world).BunBunAffectionLV - 0.2;
						BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = _setval;
						BunbunModVariables.MapVariables.get(world).markSyncDirty();
					}
					// One draw from the range 1 to 4 serves both reply sets below, which share the
					// same four-bucket layout.
					CC1 = Mth.nextDouble(RandomSource.create(), 1, 4);
					// The strict comparison sends a level of exactly 4 to the else branch.
					if (4 < BunbunModVariables.MapVariables.get(world).BunBunAffectionLV) {
						if (CC1 <= 1) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Sure you do. That's why you keep talking to me :)" + ("")))), false);
								}
							});
						} else if (CC1 <= 2) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Keep telling yourself that." + ("")))), false);
								}
							});
						} else if (CC1 <= 3) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("That's the nicest thing you've said to me all day, honestly." + ("")))), false);
								}
							});
						} else if (CC1 > 3) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Hate me all you want. I'm still going to be here tomorrow <3" + ("")))), false);
								}
							});
						}
					} else {
						if (CC1 <= 1) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Sure. Hate me. Won't make me disappear tho" + ("")))), false);
								}
							});
						} else if (CC1 <= 2) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Good. I was worried you actually liked me. Awkward." + ("")))), false);
								}
							});
						} else if (CC1 <= 3) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Well fuck you too >:(" + ("")))), false);
								}
							});
						} else if (CC1 > 3) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("That tracks." + ("")))), false);
								}
							});
						}
					}
				} else if (msg.contains("Fuck you") || msg.contains("fuck you") || msg.contains("FUCK YOU") || msg.contains("fuck you!")) {
					// The draw comes first, but the 0.2 drop below happens whichever reply is
					// chosen.
					CC1 = Mth.nextDouble(RandomSource.create(), 1, 5);
					{
						// The drop is immediate, during the chat event, not inside a queued job.
						double _setval = BunbunModVariables.MapVariables.get(world).BunBunAffectionLV - 0.2;
						BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = _setval;
						BunbunModVariables.MapVariables.get(world).markSyncDirty();
					}
					if (CC1 <= 1) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("That's the spirit! Keep that energy :)" + ("")))), false);
							}
						});
					} else if (CC1 <= 2) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("No, fuck YOU" + ("")))), false);
							}
						});
					} else if (CC1 <= 3) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Fuck you too." + ("")))), false);
							}
						});
					} else if (CC1 <= 4) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Careful, or that mouth of yours'll gonna get you into something you can't talk your way out of." + ("")))), false);
							}
						});
					} else if (CC1 > 4) {
						// A five-line chain in which each job queues the next, so the lines always
						// arrive in order: after the first 30, the gaps are 15, 20, 30 and 15.
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("\"Fuck you\"" + ("")))), false);
							}
							BunbunMod.queueServerWork(15, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Do you even know why you said that?" + ("")))), false);
								}
								BunbunMod.queueServerWork(20, () -> {
									if (world instanceof ServerLevel _level) {
										_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("No? No idea?" + ("")))), false);
									}
									BunbunMod.queueServerWork(30, () -> {
										if (world instanceof ServerLevel _level) {
											_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Was it anger? Was it trying to be funny? Trying to get leverage in this situation?" + ("")))), false);
										}
										BunbunMod.queueServerWork(15, () -> {
											if (world instanceof ServerLevel _level) {
												_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Just don't talk if you haven't put any thought behind it, yeah? It'll make life easier for everyone here." + ("")))), false);
											}
										});
									});
								});
							});
						});
					}
				} else if (msg.contains("I'm sorry") || msg.contains("i'm sorry") || msg.contains("IM SORRY") || msg.contains("Im sorry") || msg.contains("im sorry")) {
					// Apologies change no affection; they only pick one of four replies from the
					// range 1 to 4.
					CC1 = Mth.nextDouble(RandomSource.create(), 1, 4);
					if (CC1 <= 1) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Sorry's just a word until you stop doing the thing. We'll see." + ("")))), false);
							}
						});
					} else if (CC1 <= 2) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Sorry doesn't refund the last five minutes of my patience that you've wasted >:(" + ("")))), false);
							}
						});
					} else if (CC1 <= 3) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("That's a hard no from me. But thanks for trying, I guess." + ("")))), false);
							}
						});
					} else if (CC1 > 3) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("I'll consider forgiving you right after i'm done correcting that behaviour of yours :)" + ("")))), false);
							}
						});
					}
				} else if (msg.contains("Come here") || msg.contains("come here") || msg.contains("Come back") || msg.contains("come back")) {
					// Four calls in five are obeyed. The teleport is queued with a delay of 20 and
					// every reply with 50, so the entity is moved before the Hare's reply is
					// broadcast.
					if (Math.random() < 0.8) {
						// Six buckets from the range 1 to 6; for example, 4.4 selects the fifth,
						// two-line reply.
						CC1 = Mth.nextDouble(RandomSource.create(), 1, 6);
						if (CC1 <= 1) {
							BunbunMod.queueServerWork(50, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("There. I came. What did you need? Can't survive 5 minutes without me?" + ("")))), false);
								}
							});
						} else if (CC1 <= 2) {
							BunbunMod.queueServerWork(50, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Well, look at that. I actually listened to your pleas this once :)" + ("")))), false);
								}
							});
						} else if (CC1 <= 3) {
							BunbunMod.queueServerWork(50, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("See? I do listen. Occasionally. When it suits me." + ("")))), false);
								}
							});
						} else if (CC1 <= 4) {
							BunbunMod.queueServerWork(50, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("You're welcome, im here. I know, I know ...try to contain yourself, yeah?" + ("")))), false);
								}
							});
						} else if (CC1 <= 5) {
							// The second line is queued from inside this job, so it follows the
							// first line by 20.
							BunbunMod.queueServerWork(50, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Oh, look who showed up!" + ("")))), false);
								}
								BunbunMod.queueServerWork(20, () -> {
									if (world instanceof ServerLevel _level) {
										_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Me. Obviously." + ("")))), false);
									}
								});
							});
						} else if (CC1 > 5) {
							BunbunMod.queueServerWork(50, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("" + ("Didn't have to come. Did anyway. You owe me one now, mister  >:)" + (""))))), false);
								}
							});
						}
						// Queued after the reply in program order but with the shorter delay, so
						// it runs first.
						BunbunMod.queueServerWork(20, () -> {
							// Runs as an owner-level command source at the sender's chat-time
							// position, with output suppressed. @e selects every entity of type
							// bunbun:the_hare, and @p picks the player nearest that position. Each
							// such entity goes to that player, who may not be the sender if
							// someone else stands closer to the point.
							if (world instanceof ServerLevel _level)
								_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
										("execute as @e[type=bunbun:the_hare] run tp @s @p"));
						});
					} else {
						// The remaining one in five is refused: one of four replies is drawn from
						// the range 1 to 4, and nothing is teleported.
						CC1 = Mth.nextDouble(RandomSource.create(), 1, 4);
						if (CC1 <= 1) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Nahh. I like it over here :p" + ("")))), false);
								}
							});
						} else if (CC1 <= 2) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("You first and i'll think about it." + ("")))), false);
								}
							});
						} else if (CC1 <= 3) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("I'll pass. This distance is doing wonders for you, honestly :)" + ("")))), false);
								}
							});
						} else if (CC1 > 3) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("I don't come when called. I'm not that kind of thing." + ("")))), false);
								}
							});
						}
					}
				} else if (msg.contains("Thank you") || msg.contains("thank you") || msg.contains("Thanks") || msg.contains("thanks")) {
					{
						// Thanks add 0.1 affection every time, even when no reply follows.
						double _setval = BunbunModVariables.MapVariables.get(world).BunBunAffectionLV + 0.1;
						BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = _setval;
						BunbunModVariables.MapVariables.get(world).markSyncDirty();
					}
					// Half of all thanks get no reply at all.
					if (Math.random() < 0.5) {
						// Range 1 to 3: a draw of 1.8 gives 'No problem :)', and 2.4 gives the
						// last line.
						CC1 = Mth.nextDouble(RandomSource.create(), 1, 3);
						if (CC1 <= 1) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Yeah, yeah. I know I'm great." + ("")))), false);
								}
							});
						} else if (CC1 <= 2) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("No problem :)" + ("")))), false);
								}
							});
						} else if (CC1 <= 3) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("What would you do without me, mh?" + ("")))), false);
								}
							});
						}
					}
				} else if (msg.contains("Who are you") || msg.contains("who are you") || msg.contains("Who are you?") || msg.contains("who are you?")) {
					// Four buckets from the range 1 to 4; the third may also give berries.
					CC1 = Mth.nextDouble(RandomSource.create(), 1, 4);
					if (CC1 <= 1) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Awh, d'you already forget my name?" + ("")))), false);
							}
							BunbunMod.queueServerWork(20, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("hurtful, really. I thought we were closer than this." + ("")))), false);
								}
							});
						});
					} else if (CC1 <= 2) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Considering how you treat me? An inconvenience. A stalker. A nuisance :)" + ("")))), false);
							}
						});
					} else if (CC1 <= 3) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("The one keeping your stupid ass alive :)" + ("")))), false);
							}
							BunbunMod.queueServerWork(20, () -> {
								// The gift is its own 70% chance, decided when the follow-up job
								// runs, so three times in ten this bucket gives nothing. When it
								// does give, truncation yields 1 or 2 berries.
								if (Math.random() < 0.7) {
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(BunbunModItems.MIXED_BERRIES.get()).copy();
										_setstack.setCount((int) Mth.nextDouble(RandomSource.create(), 1, 3));
										_player.getInventory().placeItemBackInInventory(_setstack);
									}
								}
							});
						});
					} else if (CC1 > 3) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Take a guess." + ("")))), false);
							}
							BunbunMod.queueServerWork(20, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("That's right! I'm The Hare. I'm glad you remembered and asked a question which you already knew the answer to." + ("")))), false);
								}
							});
						});
					}
				} else if (msg.contains("What are you") || msg.contains("what are you") || msg.contains("What are you?") || msg.contains("what are you?")) {
					// Same bucket layout and delays as the who-are-you topic, with some different
					// lines.
					CC1 = Mth.nextDouble(RandomSource.create(), 1, 4);
					if (CC1 <= 1) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("A hare. Obviously. Do i look like anything else?" + ("")))), false);
							}
							BunbunMod.queueServerWork(20, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("And don't you dare say a dumb bunny. " + ("")))), false);
								}
							});
						});
					} else if (CC1 <= 2) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Considering how you treat me? An inconvenience apparently" + ("")))), false);
							}
						});
					} else if (CC1 <= 3) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("The one keeping your stupid ass alive :)" + ("")))), false);
							}
							BunbunMod.queueServerWork(20, () -> {
								// Another 70% roll, made when this job runs; on success truncation
								// gives 1 or 2 berries.
								if (Math.random() < 0.7) {
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(BunbunModItems.MIXED_BERRIES.get()).copy();
										_setstack.setCount((int) Mth.nextDouble(RandomSource.create(), 1, 3));
										_player.getInventory().placeItemBackInInventory(_setstack);
									}
								}
							});
						});
					} else if (CC1 > 3) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Take a guess." + ("")))), false);
							}
							BunbunMod.queueServerWork(20, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("maybe just a hare, maybe a parasite, maybe a stalker, definetly something you cannot get rid of :)" + ("")))), false);
								}
							});
						});
					}
				} else if (msg.contains("Where do i live?") || msg.contains("where do i live?") || msg.contains("Where do i live") || msg.contains("where do i live") || msg.contains("How far away is my base?")
						|| msg.contains("how far away is my base?") || msg.contains("How far away is my base") || msg.contains("how far away is my base")) {
					// Range 1 to 3 selects the remark. The distance line further down is sent
					// whatever this draw gives.
					CC1 = Mth.nextDouble(RandomSource.create(), 1, 3);
					{
						// Straight-line distance from the chat position to the sender's respawn
						// point, rounded to a whole number. The point is the player's own respawn
						// config when one is set and lies in the player's current dimension;
						// otherwise it is the level's default respawn position. Example: chat at
						// (100, 64, 0) with spawn at (40, 64, 80) gives dx 60, dy 0, dz 80, and
						// sqrt(3600 + 6400) = 100.
						double _setval = Math.round(Math
								.sqrt((y - (entity instanceof ServerPlayer _player ? _player.getRespawnConfig() != null && ServerPlayer.RespawnConfig.getDimensionOrDefault(_player.getRespawnConfig()).equals(_player.level().dimension()) ? _player.getRespawnConfig().respawnData().pos().getY() : _player.level().getLevelData().getRespawnData().pos().getY() : 0))
										* (y - (entity instanceof ServerPlayer _player ? _player.getRespawnConfig() != null && ServerPlayer.RespawnConfig.getDimensionOrDefault(_player.getRespawnConfig()).equals(_player.level().dimension()) ? _player.getRespawnConfig().respawnData().pos().getY() : _player.level().getLevelData().getRespawnData().pos().getY() : 0))
										+ (x - (entity instanceof ServerPlayer _player ? _player.getRespawnConfig() != null && ServerPlayer.RespawnConfig.getDimensionOrDefault(_player.getRespawnConfig()).equals(_player.level().dimension()) ? _player.getRespawnConfig().respawnData().pos().getX() : _player.level().getLevelData().getRespawnData().pos().getX() : 0))
												* (x - (entity instanceof ServerPlayer _player ? _player.getRespawnConfig() != null && ServerPlayer.RespawnConfig.getDimensionOrDefault(_player.getRespawnConfig()).equals(_player.level().dimension()) ? _player.getRespawnConfig().respawnData().pos().getX() : _player.level().getLevelData().getRespawnData().pos().getX() : 0))
												+ (z - (entity instanceof ServerPlayer _player ? _player.getRespawnConfig() != null && ServerPlayer.RespawnConfig.getDimensionOrDefault(_player.getRespawnConfig()).equals(_player.level().dimension()) ? _player.getRespawnConfig().respawnData().pos().getZ() : _player.level().getLevelData().getRespawnData().pos().getZ() : 0))
														* (z - (entity instanceof ServerPlayer _player ? _player.getRespawnConfig() != null && ServerPlayer.RespawnConfig.getDimensionOrDefault(_player.getRespawnConfig()).equals(_player.level().dimension()) ? _player.getRespawnConfig().respawnData().pos().getZ() : _player.level().getLevelData().getRespawnData().pos().getZ() : 0))));
						// Stored in the world-keyed variables, so the latest asker's distance
						// replaces any earlier one.
						BunbunModVariables.MapVariables.get(world).PlayerHomeDistance = _setval;
						BunbunModVariables.MapVariables.get(world).markSyncDirty();
					}
					// The one-line and two-line remarks below are queued separately from the
					// distance message.
					if (CC1 <= 1) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("You don't know where your spawn is?? Is your head really that empty?" + ("")))), false);
							}
							BunbunMod.queueServerWork(20, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Are you that dumb? That empty headed? Mh?" + ("")))), false);
								}
							});
						});
					} else if (CC1 <= 2) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Fine, fine, i'll help you this once" + ("")))), false);
							}
						});
					} else if (CC1 <= 3) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + (".....Fine, fine, i'll help." + ("")))), false);
							}
							BunbunMod.queueServerWork(20, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Don't make being so airheaded a habit" + ("")))), false);
								}
							});
						});
					}
					// Copied into a local before queuing, so the message reports this asker's
					// distance even if another request overwrites PlayerHomeDistance first. The
					// value is a double, so it prints with a decimal part, for example '100.0
					// blocks'.
					double homeDistance = BunbunModVariables.MapVariables.get(world).PlayerHomeDistance;
					// The distance line is queued inside an outer job with an inner delay of 120.
					// It therefore comes after the chosen remark, including the second line of the
					// two-line buckets, which waits only 20 after its first.
					BunbunMod.queueServerWork(30, () -> {
						BunbunMod.queueServerWork(120, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("You're around... " + ("" + homeDistance + "" + " blocks away from your spawn")))), false);
							}
						});
					});
				} else if (msg.contains("Leave me alone") || msg.contains("leave me alone") || msg.contains("LEAVE ME ALONE")) {
					// Three refusals drawn from the range 1 to 3; none changes affection.
					CC1 = Mth.nextDouble(RandomSource.create(), 1, 3);
					if (CC1 <= 1) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Why would i do that? You're entertaining :)" + ("")))), false);
							}
						});
					} else if (CC1 <= 2) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("In your dreams LMAO" + ("")))), false);
							}
						});
					} else if (CC1 <= 3) {
						BunbunMod.queueServerWork(30, () -> {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("And leave you to die alone? As if you could survive this long without me." + ("")))), false);
							}
						});
					}
				} else {
					// Any addressed message that matches no topic gets a generic reply seven times
					// in ten and silence otherwise, with no change to affection.
					if (Math.random() < 0.7) {
						// Four buckets from the range 1 to 4; for example, 3.9 reaches the final
						// 'Mh?' branch.
						CC1 = Mth.nextDouble(RandomSource.create(), 1, 4);
						if (CC1 <= 1) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("?" + ("")))), false);
								}
							});
						} else if (CC1 <= 2) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Not now" + ("")))), false);
								}
							});
						} else if (CC1 <= 3) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("D'you want something?" + ("")))), false);
								}
							});
						} else if (CC1 > 3) {
							BunbunMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level) {
									_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("<The Hare> " + ("Mh?" + ("")))), false);
								}
							});
						}
					}
				}
			} else {
				// Reached when the message does not start or end with the Hare's name: nothing is
				// sent, queued or changed.
				return;
			}
		}
	}
}
