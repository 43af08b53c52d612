/*
 * Registers The Hare's entity type on a deferred register and, on the attribute creation event,
 * gives that type the attributes built by TheHareEntity.createAttributes. The annotation lets
 * NeoForge find the static handler.
 */
package net.mcreator.bunbun.init;

import net.mcreator.bunbun.BunbunMod;
import net.mcreator.bunbun.entity.TheHareEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class BunbunModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, BunbunMod.MODID);
	public static final DeferredHolder<EntityType<?>, EntityType<TheHareEntity>> THE_HARE = register("the_hare", EntityType.Builder.<TheHareEntity>of(TheHareEntity::new, MobCategory.CREATURE));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The type is built inside the supplier, only when the register fires, with a key made of
		// the mod id and the same name: "the_hare" gives bunbun:the_hare.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(BunbunMod.MODID, registryname))));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Without this entry the entity type has no attributes; get() works here because types are
		// registered before this event.
		event.put(THE_HARE.get(), TheHareEntity.createAttributes().build());
	}
}
