/*
 * Lets The Hare step in when a player is being hurt, checking every LivingDamageEvent.Pre. A
 * response needs all five conditions: the victim is a player, the world-wide BunBunAffectionLV map
 * variable is at least 2.5, the attacker is one of eight listed mob types, the victim's health is
 * 10 or less, and a 50% roll passes. On a match, the IsHeProtecting map variable is set and
 * flagged at once. The rest waits for a delay of 15: the nearest TheHareEntity near the hit
 * targets the attacker, receives an iron axe, and may speak.
 */
package net.mcreator.bunbun.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.bunbun.BunbunMod;
import net.mcreator.bunbun.entity.TheHareEntity;
import net.mcreator.bunbun.network.BunbunModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.illager.Pillager;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.entity.monster.spider.CaveSpider;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.monster.zombie.ZombieVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber
public class ProectThePlayerHareProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent.Pre event) {
		if (event.getEntity() != null) {
			// The victim's coordinates are captured here at the moment of the hit. The delayed
			// search for The Hare centres on this point, not on where the player stands when the
			// queue runs.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getSource(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		execute(null, world, x, y, z, damagesource, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// damagesource.getEntity() is the entity responsible for the damage, so a Skeleton's arrow
		// still counts as the Skeleton. Health is read in the Pre event, before this hit's damage
		// is taken off. A player at 12 health hit for 4 therefore does not qualify, even though
		// they end at 8.
		if (entity instanceof Player && BunbunModVariables.MapVariables.get(world).BunBunAffectionLV >= 2.5
				&& (damagesource.getEntity() instanceof Spider || damagesource.getEntity() instanceof CaveSpider || damagesource.getEntity() instanceof EnderMan
						|| damagesource.getEntity() instanceof Pillager || damagesource.getEntity() instanceof Skeleton || damagesource.getEntity() instanceof Witch
						|| damagesource.getEntity() instanceof Zombie || damagesource.getEntity() instanceof ZombieVillager)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 10 && Math.random() < 0.5)) {
			BunbunModVariables.MapVariables.get(world).IsHeProtecting = true;
			// Flags the map data as changed right after IsHeProtecting is written above.
			BunbunModVariables.MapVariables.get(world).markSyncDirty();
			// A value from 1 to 6 inclusive, but only 1 to 4 have lines below, so 5 and 6 stay
			// silent. Combined with the 70% roll, a line is broadcast about 0.7 × 4/6 ≈ 47% of the
			// time.
			double CC1 = Mth.nextInt(RandomSource.create(), 1, 6);
			BunbunMod.queueServerWork(15, () -> {
				// Two separate searches run, here and just below, and each returns the nearest
				// hare in the box. The target is only set when the attacker is a LivingEntity,
				// while the axe is handed over either way.
				if (findEntityInWorldRange(world, TheHareEntity.class, x, y, z, 20) instanceof Mob _entity && damagesource.getEntity() instanceof LivingEntity _ent)
					_entity.setTarget(_ent);
				if (findEntityInWorldRange(world, TheHareEntity.class, x, y, z, 20) instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Items.IRON_AXE).copy();
					_setstack.setCount(1);
					// This replaces whatever the hare held in its main hand with a single iron
					// axe.
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				if (Math.random() < 0.7) {
					if (CC1 <= 1) {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Need some help there?"), false);
					} else if (CC1 <= 2) {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Let me."), false);
					} else if (CC1 <= 3) {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> Don't die on me yet, " + entity.getDisplayName().getString()), false);
					} else if (CC1 <= 4) {
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<The Hare> That's enough."), false);
					}
				}
			});
		}
	}

	// Nearest entity of the given class inside a cube of size range centred on the position, or null.
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// AABB.ofSize takes full widths, so a range of 20 reaches only 10 blocks each way on every
		// axis; a hare 15 blocks away along one axis is missed. Matches are sorted by squared
		// distance, which gives the same order as true distance without a square root.
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z)))
				.findFirst().orElse(null);
	}
}
