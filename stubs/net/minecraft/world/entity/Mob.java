// Stand-in for Minecraft's Mob: goals run each tick, a target, navigation, melee hits and right-clicks.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector goalSelector = new GoalSelector();
	private final PathNavigation navigation = new PathNavigation();
	@Nullable
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		registerGoals();
	}

	protected void registerGoals() {
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes();
	}

	@Override
	public void tick() {
		super.tick();
		// Minecraft runs goals from the server AI step instead, which NoAI mobs skip.
		if (isAlive())
			goalSelector.tick();
	}

	@Nullable
	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(@Nullable LivingEntity target) {
		this.target = target;
		System.out.println("[target] " + this + " targets " + target);
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	public boolean doHurtTarget(ServerLevel level, Entity target) {
		// This only deals damage; Minecraft's version also applies knockback and enchantment
		// effects.
		return target.hurtServer(level, new DamageSource(DamageTypes.MOB_ATTACK, this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		super.setItemInHand(hand, stack);
		System.out.println("[hand] " + this + " holds " + stack);
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		// Minecraft first handles leads and name tags here before mobInteract.
		return mobInteract(player, hand);
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}
}
