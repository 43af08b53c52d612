/*
 * Adds the mod's items to three vanilla creative tabs as each tab's contents are built. The hare
 * spawn egg goes into spawn eggs, five foods go into food and drinks, and the blood splatter
 * block's item goes into natural blocks. REGISTRY holds no tab entries in this class.
 */
package net.mcreator.bunbun.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class BunbunModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "bunbun");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab being built, so each call takes at most one branch. Items
		// appear in the order they are accepted.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(BunbunModItems.THE_HARE_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
			tabData.accept(BunbunModItems.SUSPICIOUS_MEAT.get());
			tabData.accept(BunbunModItems.COOKED_SUSPICIOUS_MEAT.get());
			tabData.accept(BunbunModItems.MIXED_BERRIES.get());
			tabData.accept(BunbunModItems.MIXED_BERRY_JAM.get());
			tabData.accept(BunbunModItems.JAM_TOAST.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			// The block is listed through its item form, which it gets from asItem().
			tabData.accept(BunbunModBlocks.BLOOD_SPLATTER_A.get().asItem());
		}
	}
}
