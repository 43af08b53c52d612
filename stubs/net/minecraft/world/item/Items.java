// Stand-in for Minecraft's Items: the vanilla items that the mod names, and the block items of the flowers it takes.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	/**
	 * Air is a plain item here; Minecraft registers air through Blocks.AIR.
	 */
	public static final Item AIR = register("air");
	public static final Item CARROT = register("carrot");
	public static final Item GOLDEN_CARROT = register("golden_carrot");
	public static final Item COOKIE = register("cookie");
	public static final Item PUMPKIN_PIE = register("pumpkin_pie");
	public static final Item BREAD = register("bread");
	public static final Item APPLE = register("apple");
	public static final Item MELON_SLICE = register("melon_slice");
	public static final Item SWEET_BERRIES = register("sweet_berries");
	public static final Item GLOW_BERRIES = register("glow_berries");
	public static final Item RABBIT = register("rabbit");
	public static final Item COOKED_RABBIT = register("cooked_rabbit");
	public static final Item RABBIT_STEW = register("rabbit_stew");
	public static final Item BEEF = register("beef");
	public static final Item COOKED_BEEF = register("cooked_beef");
	public static final Item COOKED_CHICKEN = register("cooked_chicken");
	public static final Item COOKED_PORKCHOP = register("cooked_porkchop");
	public static final Item COOKED_MUTTON = register("cooked_mutton");
	public static final Item COOKED_COD = register("cooked_cod");
	public static final Item COOKED_SALMON = register("cooked_salmon");
	public static final Item BONE = register("bone");
	public static final Item COAL = register("coal");
	public static final Item ENDER_PEARL = register("ender_pearl");
	public static final Item GLOWSTONE_DUST = register("glowstone_dust");
	public static final Item IRON_AXE = register("iron_axe");
	public static final Item POPPY = registerBlock(Blocks.POPPY);
	public static final Item DANDELION = registerBlock(Blocks.DANDELION);
	public static final Item CORNFLOWER = registerBlock(Blocks.CORNFLOWER);

	private static Item register(String name) {
		// Each item gets default properties, so unlike Minecraft none of these has food, tool or
		// durability data.
		Item item = new Item(new Item.Properties());
		BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(name), item);
		return item;
	}

	private static Item registerBlock(Block block) {
		Item item = new BlockItem(block, new Item.Properties());
		BuiltInRegistries.ITEM.register(BuiltInRegistries.BLOCK.getKey(block), item);
		return item;
	}
}
