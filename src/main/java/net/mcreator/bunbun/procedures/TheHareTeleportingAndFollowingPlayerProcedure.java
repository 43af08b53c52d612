/*
 * Runs on every entity tick and acts on a TheHareEntity whose nearby player has earned the
 * bunbun:a_new_best_friend_for_life advancement. It keeps the mob near the closest player and
 * sometimes takes food from that player's hotbar. Two blocks run in sequence on the server side.
 * The first teleports the mob to the nearest player within 128 blocks when that player is more
 * than 35 blocks away, or paths toward them between 20 and 35. The second handles a player within
 * 3 blocks. Both blocks store their last-action game time in the mob's persistent data, which
 * spaces teleports 100 ticks apart and steal attempts 6000 ticks apart.
 */
package net.mcreator.bunbun.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.bunbun.entity.TheHareEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class TheHareTeleportingAndFollowingPlayerProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// Every entity's pre-tick comes through here with its own position and itself; all
		// filtering happens inside execute.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Entry point without an event; it delegates with a null event.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity Theplayer = null;
		// The player search and advancement lookup run for each ticking entity before the
		// TheHareEntity test. The player found here is the closest one inside a 256-wide box and
		// may differ from the one getNearestPlayer returns below; only this player is required to
		// have the advancement.
		if (findEntityInWorldRange(world, Player.class, x, y, z, 256) instanceof ServerPlayer _plr1
				&& _plr1.level() instanceof ServerLevel _serverLevel1
				&& (_plr1.getAdvancements().getOrStartProgress(_serverLevel1.getServer().getAdvancements().get(Identifier.parse("bunbun:a_new_best_friend_for_life"))).isDone()
						&& (entity instanceof TheHareEntity))) {
			{
				if (entity instanceof Mob mob && !mob.level().isClientSide()) {
					Player nearestPlayer = mob.level().getNearestPlayer(mob, 128.0d);
					if (nearestPlayer != null) {
						double distance = mob.distanceTo(nearestPlayer);
						long currentTime = mob.level().getGameTime();
						CompoundTag data = mob.getPersistentData();
						// TELEPORT: >35 blocks away
						if (distance > 35.0d) {
							// A missing key reads as 0, so the first teleport can happen once game
							// time reaches 100. After that, a stored tick of 4000 blocks further
							// teleports until tick 4100.
							long lastTeleport = data.getLong("lastTeleportTick").orElse(0L);
							if (currentTime - lastTeleport >= 100L) { // 5 second cooldown (20 ticks = 1 second)
								mob.teleportTo(nearestPlayer.getX(), nearestPlayer.getY(), nearestPlayer.getZ());
								data.putLong("lastTeleportTick", currentTime);
								// Send chat message
								String[] lines = {"Found you :)", "Oh, were we going somewhere?", "Miss me? No? Well, I showed up anyway :)", "Nice try. Really. Genuinely, nice try.",
										"Teleporting's exhausting, you know. You're welcome by the way.", "There's no version of this where you get to leave.",
										"You get one guess as to how I found you. Your hint is: it wasn't hard.", "You made it, what? Thirty meters? Impressive.",
										"Here I am again. Try to act surprised.", "Almost lost me, but you don't get to do that."};
								String chosen = lines[mob.getRandom().nextInt(lines.length)];
								// Only the player teleported to receives this line, not the whole
								// server.
								nearestPlayer.sendSystemMessage(
										net.minecraft.network.chat.Component.literal("<The Hare> " + chosen));
							}
						}
						// FOLLOW: 20-35 blocks away
						else if (distance > 20.0d) {
							// A distance of exactly 35 falls into this branch. At 20 or less
							// nothing happens, so the mob stays where it is when it is close.
							mob.getNavigation().moveTo(nearestPlayer, 1.0d);
						}
					}
				}
			}
			{
				if (entity instanceof Mob mob && !mob.level().isClientSide()) {
					Player nearbyPlayer = mob.level().getNearestPlayer(mob, 3.0d);
					if (nearbyPlayer != null) {
						long currentTime = mob.level().getGameTime();
						CompoundTag data = mob.getPersistentData();
						// Check every 5 minutes (6000 ticks = 5 minutes at 1200 ticks/min)
						long lastStealCheck = data.getLong("lastStealCheckTick").orElse(0L);
						if (currentTime - lastStealCheck >= 6000L) {
							// The timestamp is written before the 10% roll, so a failed roll also
							// waits another 6000 ticks. Each window therefore gives exactly one
							// 10% chance.
							data.putLong("lastStealCheckTick", currentTime);
							// 10% chance to proceed
							if (mob.getRandom().nextFloat() < 0.1f) {
								Inventory playerInv = nearbyPlayer.getInventory();
								List<Integer> validSlots = new ArrayList<>();
								// Search hotbar slots (0-8) only
								for (int i = 0; i < 9; i++) {
									// Only hotbar indexes 0 to 8 are scanned. A slot qualifies
									// when it is non-empty and holds one of the listed foods.
									ItemStack stack = playerInv.getItem(i);
									Item item = stack.getItem();
									// Check if item is in allowed food list
									if (!stack.isEmpty() && (item == Items.PUMPKIN_PIE || item == Items.COOKED_BEEF || item == Items.COOKED_CHICKEN || item == Items.COOKED_PORKCHOP
											|| item == Items.COOKED_MUTTON || item == Items.COOKED_RABBIT || item == Items.COOKED_COD || item == Items.COOKED_SALMON || item == Items.COOKIE)) {
										validSlots.add(i);
									}
								}
								if (!validSlots.isEmpty()) {
									// One qualifying slot is picked uniformly. Cookies in slots 2
									// and 7, for example, give each slot a 50% chance.
									int chosenSlot = validSlots.get(mob.getRandom().nextInt(validSlots.size()));
									ItemStack stolen = playerInv.getItem(chosenSlot);
									// Removes one item from that stack; setItem then writes the
									// reduced stack back into the same slot.
									stolen.shrink(1);
									playerInv.setItem(chosenSlot, stolen);
									// Random funny message
									String[] stealLines = {"Consider it a toll. For existing near me.", "You'll thank me later. Probably not, but you might.",
											"You really should count your inventory more often :)", "Tastes better when it's not yours. Don't ask me why.",
											"One bite for me. None for you. Seems fair to me.", "You'll find better food eventually. Maybe.",
											"Sharing is caring. I don't do either, but it's a nice thought.",
											"Don't worry, I chewed it with my mouth closed. You've got plenty left in your inventory, no? :)"};
									String stealChosen = stealLines[mob.getRandom().nextInt(stealLines.length)];
									nearbyPlayer.sendSystemMessage(net.minecraft.network.chat.Component.literal("<The Hare> " + stealChosen));
								}
							}
						}
					}
				}
			}
		}
	}

	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// AABB.ofSize takes full widths, so a range of 256 spans 128 blocks each way on every
		// axis. Matches are sorted by squared distance, and the closest is returned, or null when
		// there are none.
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
