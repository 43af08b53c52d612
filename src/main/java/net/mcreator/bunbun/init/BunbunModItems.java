/*
 * Holds eight items on one deferred register: The Hare's spawn egg, three plain foods, three items
 * with classes of their own, and the block item for the blood splatter block. Factories that use
 * another register's entry call get() when the item is created.
 */
package net.mcreator.bunbun.init;

import net.mcreator.bunbun.BunbunMod;
import net.mcreator.bunbun.item.CookedSuspiciousMeatItem;
import net.mcreator.bunbun.item.SuspiciousMeatItem;
import net.mcreator.bunbun.item.TheHareEggItem;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BunbunModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(BunbunMod.MODID);
	/**
	 * get() runs when this item is created, so the entity type must already be registered by then.
	 */
	public static final DeferredItem<Item> THE_HARE_SPAWN_EGG = REGISTRY.registerItem("the_hare_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(BunbunModEntities.THE_HARE.get())));
	public static final DeferredItem<Item> SUSPICIOUS_MEAT = REGISTRY.registerItem("suspicious_meat", SuspiciousMeatItem::new);
	public static final DeferredItem<Item> COOKED_SUSPICIOUS_MEAT = REGISTRY.registerItem("cooked_suspicious_meat", CookedSuspiciousMeatItem::new);
	/**
	 * Saturation restored is nutrition × modifier × 2: here 2 × 0.3 × 2 = 1.2, for the jam 4 × 0.5
	 * × 2 = 4, for the toast 7 × 0.8 × 2 = 11.2.
	 */
	public static final DeferredItem<Item> MIXED_BERRIES = REGISTRY.registerItem("mixed_berries", properties -> new Item(properties.food((new FoodProperties.Builder()).nutrition(2).saturationModifier(0.3f).build())));
	public static final DeferredItem<Item> MIXED_BERRY_JAM = REGISTRY.registerItem("mixed_berry_jam", properties -> new Item(properties.food((new FoodProperties.Builder()).nutrition(4).saturationModifier(0.5f).build())));
	public static final DeferredItem<Item> JAM_TOAST = REGISTRY.registerItem("jam_toast", properties -> new Item(properties.food((new FoodProperties.Builder()).nutrition(7).saturationModifier(0.8f).build())));
	public static final DeferredItem<Item> THE_HARE_EGG = REGISTRY.registerItem("the_hare_egg", TheHareEggItem::new);
	/**
	 * Blocks register before items, so get() finds the block; reusing its name is allowed because
	 * the two registers are separate.
	 */
	public static final DeferredItem<Item> BLOOD_SPLATTER_A = REGISTRY.registerItem("blood_splatter_a", properties -> new BlockItem(BunbunModBlocks.BLOOD_SPLATTER_A.get(), properties));
}
