// Stand-in for Minecraft's Player: a name, an inventory whose selected slot is the hand, and the chat lines it received.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	public final List<String> chatLines = new ArrayList<>();
	private final Inventory inventory = new Inventory();
	private final String name;

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1);
	}

	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		// The hand argument is ignored, so OFF_HAND also gives the selected slot; Minecraft keeps
		// a separate offhand slot.
		return inventory.getSelectedItem();
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		inventory.setSelectedItem(stack);
	}

	// The stand-in world is played in survival.
	public boolean isCreative() {
		return false;
	}

	public void attack(Entity target) {
		// Minecraft's attack also scales by cooldown and adds crits, sweeps and knockback.
		target.hurtServer((ServerLevel) level(), new DamageSource(DamageTypes.PLAYER_ATTACK, this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}

	public void sendSystemMessage(Component message) {
		System.out.println(message.getString());
		chatLines.add(message.getString());
	}

	@Override
	public Component getDisplayName() {
		return Component.literal(name);
	}
}
