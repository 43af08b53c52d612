/*
 * An item whose only change to the given properties is making it fire resistant.
 */
package net.mcreator.bunbun.item;

import net.minecraft.world.item.Item;

public class TheHareEggItem extends Item {
	public TheHareEggItem(Item.Properties properties) {
		super(properties.fireResistant());
	}
}
