// Stand-in for Minecraft's LivingEntity: attributes from its type, health, damage and death, effects and a hand.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private final List<MobEffectInstance> effects = new ArrayList<>();
	private ItemStack mainHand = ItemStack.EMPTY;
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.getSupplier(type);
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED);
	}

	public double getAttributeValue(Attribute attribute) {
		return attributes.getValue(attribute);
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = health;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0;
	}

	/**
	 * Each call appends a new instance here, even for an effect already active, whereas the game
	 * merges it into the existing one.
	 */
	public boolean addEffect(MobEffectInstance effect) {
		effects.add(effect);
		System.out.println("[effect] " + this + ": " + effect);
		return true;
	}

	public List<MobEffectInstance> getActiveEffects() {
		return effects;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return mainHand;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		mainHand = stack;
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	@Override
	public void tick() {
		super.tick();
		effects.removeIf(effect -> !effect.tick());
	}

	/**
	 * Damage comes straight off health here, with no armor, resistance or hurt cooldown, and the
	 * amount is not passed through LivingDamageEvent.Pre, so handlers cannot change it, unlike the
	 * game.
	 */
	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isAlive())
			return false;
		NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source));
		health = Math.max(0, health - amount);
		System.out.println("[hurt] " + this + " by " + source + ": -" + amount + ", health " + health);
		if (health <= 0)
			die(source);
		return true;
	}

	public void die(DamageSource source) {
		System.out.println("[death] " + this + " killed by " + source);
		Entity killer = source.getEntity();
		if (killer != null)
			killer.awardKillScore(this, source);
	}
}
