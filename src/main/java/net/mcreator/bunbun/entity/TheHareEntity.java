/*
 * A melee mob whose game hooks each hand off to a procedure: being hurt, killing another entity,
 * being right-clicked and every base tick. Its attributes come from createAttributes, which the
 * entity registry passes to the attribute creation event.
 */
package net.mcreator.bunbun.entity;

import net.mcreator.bunbun.procedures.TheHareEntityIsHurtProcedure;
import net.mcreator.bunbun.procedures.TheHareRainChatProcedure;
import net.mcreator.bunbun.procedures.TheHareRightclickedOnEntityProcedure;
import net.mcreator.bunbun.procedures.TheHareThisEntityKillsAnotherOneProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TheHareEntity extends PathfinderMob {
	public TheHareEntity(EntityType<TheHareEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Priority 1, speed multiplier 1.2, and false stops the chase once the target is out of
		// sight; the goal acts only on the mob's current target, and no goal here picks one.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// The procedure runs before the damage is handled, so it runs whether or not super accepts
		// the hit.
		TheHareEntityIsHurtProcedure.execute(level, damagesource);
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public void awardKillScore(Entity entity, DamageSource damageSource) {
		super.awardKillScore(entity, damageSource);
		// The game calls this on the killer when a victim dies; super runs first, then the
		// procedure gets the victim as entity and this hare as the killer.
		TheHareThisEntityKillsAnotherOneProcedure.execute(this.level(), entity, this);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.getItemInHand(hand);
		// The result of super is discarded, so the click counts as handled whatever the held item
		// or the procedure does.
		InteractionResult retval = InteractionResult.SUCCESS;
		super.mobInteract(sourceentity, hand);
		TheHareRightclickedOnEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), sourceentity, itemstack);
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		TheHareRainChatProcedure.execute(this.level());
	}

	/**
	 * Starts from the base mob attributes, then sets speed 0.3, 20 health and 3 attack damage;
	 * melee hits read ATTACK_DAMAGE, so it must be present.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		return builder;
	}
}
