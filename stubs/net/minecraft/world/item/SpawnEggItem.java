package net.minecraft.world.item;

// Stand-in for Minecraft's SpawnEggItem.
public class SpawnEggItem extends Item {
	public SpawnEggItem(Item.Properties properties) {
		super(properties);
	}
}
