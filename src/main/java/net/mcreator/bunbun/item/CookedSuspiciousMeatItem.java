/*
 * A food item that runs a mod procedure once the player finishes eating it.
 */
package net.mcreator.bunbun.item;

import net.mcreator.bunbun.procedures.CookedSuspiciousMeatOnPlayerStoppedUsingProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CookedSuspiciousMeatItem extends Item {
	public CookedSuspiciousMeatItem(Item.Properties properties) {
		// Each cooked piece restores 8 hunger with a saturation modifier of 0.8.
		super(properties.food((new FoodProperties.Builder()).nutrition(8).saturationModifier(0.8f).build()));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base call runs first, so the stack is consumed and the food applied before the
		// procedure runs. The procedure receives only the world.
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		CookedSuspiciousMeatOnPlayerStoppedUsingProcedure.execute(world);
		return retval;
	}
}
