/*
 * Reacts to an entity using a held item on the hare. Depending on which food or flower that entity
 * holds in its main hand, it may take one item from the passed stack, raise a world-wide affection
 * value, and schedule chat lines and an eating sound. Each item group is an else-if branch, tested
 * in a fixed order, and each has its own chance gate and affection gain. Chat lines and sounds are
 * not sent at once but queued through BunbunMod.queueServerWork with delays, and nested queue
 * calls chain one line after another. The only state touched is the affection level in
 * BunbunModVariables.MapVariables for the world and the count of the given stack.
 */
package net.mcreator.bunbun.procedures;

import net.mcreator.bunbun.BunbunMod;
import net.mcreator.bunbun.init.BunbunModItems;
import net.mcreator.bunbun.network.BunbunModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Stateless holder for the single static entry point; nothing is kept between calls.
 */
public class TheHareRightclickedOnEntityProcedure {
	/**
	 * x, y and z only place the eating sound. The item match is made on sourceentity's main hand,
	 * but the count is taken from itemstack, so callers should pass that same stack for the check
	 * and the consumption to agree.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity, ItemStack itemstack) {
		// Without a source there is no held item to react to, so nothing happens and affection is
		// unchanged.
		if (sourceentity == null)
			return;
		// CC1 holds the roll that picks a chat line. It is reassigned, so it cannot be captured by
		// the queued lambdas; every comparison on it happens here before queuing, and the lambdas
		// carry only fixed text.
		double CC1 = 0;
		// A non-living entity has no hand, so the check falls back to the empty stack, which
		// matches none of the branches, and the call does nothing. Carrot and golden carrot share
		// this branch.
		if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.CARROT || (sourceentity instanceof LivingEntity _entGetArmor
				? _entGetArmor.getMainHandItem()
				: ItemStack.EMPTY).getItem() == Items.GOLDEN_CARROT) {
			// The 50% roll only decides whether a line is said; the affection gain and the
			// consumption below run either way.
			if (Math.random() <= 0.5) {
				// Mth.nextDouble gives a value from 1 up to but not including 3, and the tests
				// below split it into bands. For example, an underlying draw of 0.7 gives 1 + 0.7
				// × 2 = 2.4, which fails the first two tests and reaches the last.
				CC1 = Mth.nextDouble(RandomSource.create(), 1, 3);
				if (CC1 <= 1) {
					BunbunMod.queueServerWork(20, () -> {
						// The message goes out only when the world is a server level; on a client
						// the queued task does nothing. Passing false sends it as a chat line
						// rather than an action-bar overlay.
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList()
									.broadcastSystemMessage(Component.literal("<The Hare> I'll eat it. Doesn't mean I'm your pet. I'm not a bunny, for the record. "), false);
					});
				} else if (CC1 <= 2) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList()
									.broadcastSystemMessage(Component.literal("<The Hare> A carrot for the hare. Very on-brand. Still not a bunny, though"), false);
					});
				} else if (CC1 > 2) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList()
									.broadcastSystemMessage(Component.literal("<The Hare> A carrot. How original. What's next, a joke about cotton tails?"), false);
					});
				}
			}
			{
				// Read, add, write back: the map variables are fetched afresh for each access, so
				// the +0.1 lands on the current value. For example, a level of 0.5 becomes 0.6.
				double _setval = (BunbunModVariables.MapVariables.get(world).BunBunAffectionLV + 0.1);
				BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = _setval;
				// markSyncDirty comes after the assignment so that the flagged state already holds
				// the new value.
				BunbunModVariables.MapVariables.get(world).markSyncDirty();
			}
			// Takes one item from the passed stack right away, before any queued message or sound
			// runs.
			itemstack.shrink(1);
			// The eating sound is queued with delay 10, half the 20 used for the chat line above.
			BunbunMod.queueServerWork(10, () -> {
				if (world instanceof Level _level) {
					// On the server, playSound with a null player sends the sound to nearby
					// players at the block containing x, y, z; the client branch plays it only
					// locally. The sound is looked up by its registry id each time the task runs.
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("bunbun:bunbuneating")), SoundSource.VOICE, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("bunbun:bunbuneating")), SoundSource.VOICE, 1, 1,
								false);
					}
				}
			});
		} else if ((sourceentity instanceof LivingEntity _entGetArmor
				? _entGetArmor.getMainHandItem()
				: ItemStack.EMPTY).getItem() == Items.COOKIE || (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.PUMPKIN_PIE) {
			// Cookie and pumpkin pie follow the carrot structure: a 50% chance of a line, with the
			// gain and the consumption happening either way.
			if (Math.random() <= 0.5) {
				// The range widens to 1 up to 5, giving five bands. A draw of 3.7 passes the first
				// three tests and picks the fourth line.
				CC1 = Mth.nextDouble(RandomSource.create(), 1, 5);
				if (CC1 <= 1) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList()
									.broadcastSystemMessage(Component.literal("<The Hare> Sweet. Both the gesture and the snack, apparently."), false);
						// Queued from inside the first task, so its delay of 20 counts from when
						// the first line is sent, about 40 after the click.
						BunbunMod.queueServerWork(20, () -> {
							if (world instanceof ServerLevel _level2)
								_level2.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Thanks :)"), false);
						});
					});
				} else if (CC1 <= 2) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> You're trying to win me over, aren't you? "), false);
						BunbunMod.queueServerWork(20, () -> {
							if (world instanceof ServerLevel _level2)
								_level2.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Well, it's working, so don't stop because of me."), false);
						});
					});
				} else if (CC1 <= 3) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList()
									.broadcastSystemMessage(Component.literal("<The Hare> Trying to buy my affection? That's sweet of you."), false);
					});
				} else if (CC1 <= 4) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList()
									.broadcastSystemMessage(Component.literal("<The Hare> Bribery? I respect the strategy, honestly."), false);
					});
				} else if (CC1 > 4) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> This better not be a one time thing. I could get used to this treatment."),
									false);
					});
				}
			}
			{
				// The same +0.1 gain as the carrot branch, applied whether or not a line was
				// chosen.
				double _setval = (BunbunModVariables.MapVariables.get(world).BunBunAffectionLV + 0.1);
				BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = _setval;
				BunbunModVariables.MapVariables.get(world).markSyncDirty();
			}
			itemstack.shrink(1);
			BunbunMod.queueServerWork(10, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("bunbun:bunbuneating")), SoundSource.VOICE, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("bunbun:bunbuneating")), SoundSource.VOICE, 1, 1,
								false);
					}
				}
			});
		} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.BREAD) {
			// Bread is gated as a whole: on the 60% miss nothing happens, not even consumption.
			// Bread never raises affection.
			if (Math.random() <= 0.4) {
				// The tests stop at 4, so a draw above 4, about a quarter of the 1–5 range, sends
				// no line, yet the bread below is still eaten.
				CC1 = Mth.nextDouble(RandomSource.create(), 1, 5);
				if (CC1 <= 1) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Bread. Wow. You really went all out."), false);
					});
				} else if (CC1 <= 2) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList()
									.broadcastSystemMessage(Component.literal("<The Hare> Very generous of you. Truly, the bare minimum has never looked so bare."), false);
					});
				} else if (CC1 <= 3) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList()
									.broadcastSystemMessage(Component.literal("<The Hare> You couldn't even try a little more? No? Fine. I'll eat it anyway."), false);
					});
				} else if (CC1 <= 4) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList()
									.broadcastSystemMessage(Component.literal("<The Hare> This is what I get? After everything? Plain bread?"), false);
					});
				}
				// Sits inside the roll, so the stack shrinks only when the 40% roll succeeds.
				itemstack.shrink(1);
				BunbunMod.queueServerWork(10, () -> {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("bunbun:bunbuneating")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("bunbun:bunbuneating")), SoundSource.VOICE, 1, 1,
									false);
						}
					}
				});
			}
		} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.APPLE
				|| (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.MELON_SLICE
				|| (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.SWEET_BERRIES
				|| (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.GLOW_BERRIES) {
			// Apple, melon slice, sweet berries and glow berries: unlike cookies, the gain sits
			// inside the 50% roll, so a failed roll leaves both the stack and affection untouched.
			if (Math.random() <= 0.5) {
				CC1 = Mth.nextDouble(RandomSource.create(), 1, 5);
				{
					// Applied before the line is picked, so the gain happens even when the draw
					// lands above 4 and no line is sent.
					double _setval = (BunbunModVariables.MapVariables.get(world).BunBunAffectionLV + 0.1);
					BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = _setval;
					BunbunModVariables.MapVariables.get(world).markSyncDirty();
				}
				if (CC1 <= 1) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList()
									.broadcastSystemMessage(Component.literal("<The Hare> See, this is the kind of effort I can get behind."), false);
					});
				} else if (CC1 <= 2) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Someone's trying. You're finally getting my tastes right, huh?"), false);
					});
				} else if (CC1 <= 3) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList()
									.broadcastSystemMessage(Component.literal("<The Hare> Careful, I might start expecting this level of effort every time."), false);
					});
				} else if (CC1 <= 4) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> You're spoiling me :)"), false);
					});
				}
				itemstack.shrink(1);
				BunbunMod.queueServerWork(10, () -> {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("bunbun:bunbuneating")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("bunbun:bunbuneating")), SoundSource.VOICE, 1, 1,
									false);
						}
					}
				});
			}
		} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.RABBIT
				|| (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.COOKED_RABBIT
				|| (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.RABBIT_STEW) {
			// Rabbit items have a 70% chance to be eaten, give +0.1 and maybe a line; otherwise
			// nothing changes.
			if (Math.random() <= 0.7) {
				CC1 = Mth.nextDouble(RandomSource.create(), 1, 5);
				{
					double _setval = (BunbunModVariables.MapVariables.get(world).BunBunAffectionLV + 0.1);
					BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = _setval;
					BunbunModVariables.MapVariables.get(world).markSyncDirty();
				}
				if (CC1 <= 1) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList()
									.broadcastSystemMessage(Component.literal("<The Hare> You'd think this would bother me. It doesn't. Not even a little."), false);
					});
				} else if (CC1 <= 2) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Eating my own kind. Very on-brand for me, honestly."), false);
					});
				} else if (CC1 <= 3) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList()
									.broadcastSystemMessage(Component.literal("<The Hare> You really just indirectly said 'here, eat your cousin'. "), false);
						// The follow-up uses delay 15, so "cool :)" comes shortly after the first
						// line rather than a full 20 later.
						BunbunMod.queueServerWork(15, () -> {
							if (world instanceof ServerLevel _level2)
								_level2.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> cool :)"), false);
						});
					});
				} else if (CC1 <= 4) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Somewhere, a rabbit family's very upset. Not my problem lmao"), false);
					});
				}
				itemstack.shrink(1);
				// Here the sound delay is 20, the same as the chat line, unlike the 10 used for
				// carrots, cookies, bread and fruit.
				BunbunMod.queueServerWork(20, () -> {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("bunbun:bunbuneating")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("bunbun:bunbuneating")), SoundSource.VOICE, 1, 1,
									false);
						}
					}
				});
			}
		} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == BunbunModItems.JAM_TOAST.get()) {
			// JAM_TOAST comes from the mod's item registry and shares the rabbit items' 70% gate
			// and +0.1 gain.
			if (Math.random() <= 0.7) {
				CC1 = Mth.nextDouble(RandomSource.create(), 1, 5);
				{
					double _setval = (BunbunModVariables.MapVariables.get(world).BunBunAffectionLV + 0.1);
					BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = _setval;
					BunbunModVariables.MapVariables.get(world).markSyncDirty();
				}
				if (CC1 <= 1) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Well ain't that sweet..."), false);
						// A three-part line: each nested call is queued only when the previous one
						// runs, so the parts arrive at 20, 35 and 50 after the click.
						BunbunMod.queueServerWork(15, () -> {
							if (world instanceof ServerLevel _level2)
								_level2.getServer().getPlayerList().broadcastSystemMessage(Component
										.literal("<The Hare> Literally too, you know: Because it's jam on toast, the sugary stuff that makes your teeth rot and fall out."), false);
							BunbunMod.queueServerWork(15, () -> {
								if (world instanceof ServerLevel _level3)
									_level3.getServer().getPlayerList()
											.broadcastSystemMessage(Component.literal("<The Hare> Not trying to disarm me, are you? It won't work, i do more than just bite :)"), false);
							});
						});
					});
				} else if (CC1 <= 2) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList()
									.broadcastSystemMessage(Component.literal("<The Hare> Finally you got me the good stuff. See? You can be useful when you actually pay attention."),
											false);
					});
				} else if (CC1 <= 3) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Yum"), false);
					});
				} else if (CC1 <= 4) {
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level1)
							_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Keep feeding me like this and i might never leave"), false);
						BunbunMod.queueServerWork(15, () -> {
							if (world instanceof ServerLevel _level2)
								_level2.getServer().getPlayerList().broadcastSystemMessage(Component
										.literal("<The Hare> Not like i was playing to in the first place, you're stuck with me lmao"), false);
						});
					});
				}
				// Consumed only inside the 70% roll; a draw above 4 still consumes it but sends no
				// line.
				itemstack.shrink(1);
				BunbunMod.queueServerWork(20, () -> {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("bunbun:bunbuneating")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("bunbun:bunbuneating")), SoundSource.VOICE, 1, 1,
									false);
						}
					}
				});
			}
		} else if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == Blocks.POPPY.asItem()
				|| (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == Blocks.DANDELION.asItem()
				|| (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)
						.getItem() == Blocks.CORNFLOWER.asItem()) {
			// Flowers have no chance gate: one is always taken and affection always rises, by 0.2,
			// twice the food gain.
			itemstack.shrink(1);
			{
				double _setval = (BunbunModVariables.MapVariables.get(world).BunBunAffectionLV + 0.2);
				BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = _setval;
				BunbunModVariables.MapVariables.get(world).markSyncDirty();
			}
			// Rolled unconditionally here, unlike the food branches; a draw above 4 again sends no
			// line.
			CC1 = Mth.nextDouble(RandomSource.create(), 1, 5);
			if (CC1 <= 1) {
				BunbunMod.queueServerWork(20, () -> {
					if (world instanceof ServerLevel _level1)
						_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> You do know I'm not going to put these in water, right?"), false);
					// This roll happens when the first line is sent, not at the click, so the 25%
					// chance is decided 20 later. On success, "..." follows after another 20 and
					// the eating sound 20 after that.
					if (Math.random() <= 0.25) {
						BunbunMod.queueServerWork(20, () -> {
							if (world instanceof ServerLevel _level2)
								_level2.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> ..."), false);
							BunbunMod.queueServerWork(20, () -> {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z),
												BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("bunbun:bunbuneating")), SoundSource.VOICE, 1, 1);
									} else {
										_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("bunbun:bunbuneating")), SoundSource.VOICE, 1, 1,
												false);
									}
								}
							});
						});
					}
				});
			} else if (CC1 <= 2) {
				BunbunMod.queueServerWork(20, () -> {
					if (world instanceof ServerLevel _level1)
						_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> You're spoiling me. Keep it up and I'll start expecting things like this on a regular basis :)"),
								false);
				});
			} else if (CC1 <= 3) {
				BunbunMod.queueServerWork(20, () -> {
					if (world instanceof ServerLevel _level1)
						_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Didn't take you for the romantic type, " + sourceentity.getDisplayName().getString()),
								false);
				});
			} else if (CC1 <= 4) {
				BunbunMod.queueServerWork(20, () -> {
					if (world instanceof ServerLevel _level1)
						_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Keep treating me like this and i might never leave"), false);
					// The second line is chained 20 after the first, so it arrives about 40 after
					// the click.
					BunbunMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level2)
							_level2.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Just don't expect a gift back, yeah?"), false);
					});
				});
			}
		}
	}
}
