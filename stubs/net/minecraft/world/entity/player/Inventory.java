// Stand-in for Minecraft's Inventory: 36 slots, the hotbar is 0 to 8 and slot 0 is in hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final ItemStack[] items = new ItemStack[36];
	private int selected;

	public Inventory() {
		Arrays.fill(items, ItemStack.EMPTY);
	}

	public int getContainerSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	public ItemStack getSelectedItem() {
		return items[selected];
	}

	public void setSelectedItem(ItemStack stack) {
		items[selected] = stack;
	}

	// Stacks of at most 64: first onto slots holding the same item, then into free slots; what does not fit is lost.
	public void placeItemBackInInventory(ItemStack stack) {
		for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
			if (!items[i].isEmpty() && items[i].getItem() == stack.getItem() && items[i].getCount() < 64) {
				int moved = Math.min(64 - items[i].getCount(), stack.getCount());
				items[i].setCount(items[i].getCount() + moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
			if (items[i].isEmpty()) {
				items[i] = new ItemStack(stack.getItem(), Math.min(64, stack.getCount()));
				stack.shrink(items[i].getCount());
			}
		}
	}

	// The game syncs the inventory to the client here; the stand-in has no client connection.
	public void setChanged() {
	}
}
