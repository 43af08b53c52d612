/*
 * A food with 3 nutrition and a 0.3 saturation modifier whose eating, once complete, also hands
 * the world and the eater to a procedure.
 */
package net.mcreator.bunbun.item;

import net.mcreator.bunbun.procedures.SuspiciousMeatOnPlayerStoppedUsingProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SuspiciousMeatItem extends Item {
	public SuspiciousMeatItem(Item.Properties properties) {
		super(properties.food((new FoodProperties.Builder()).nutrition(3).saturationModifier(0.3f).build()));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		// Super runs first, so the food is already consumed when the procedure runs, and any
		// living eater triggers it, not just players.
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		SuspiciousMeatOnPlayerStoppedUsingProcedure.execute(world, entity);
		return retval;
	}
}
