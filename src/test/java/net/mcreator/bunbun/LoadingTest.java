/*
 * Checks what the mod registers at load. It looks at sounds, items, the block and the hare with
 * its attributes, the creative tab contents and the hare's renderer and texture. The mod's entries
 * are compared with exact ordered lists.
 */
package net.mcreator.bunbun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.bunbun.client.renderer.TheHareRenderer;
import net.mcreator.bunbun.init.BunbunModBlocks;
import net.mcreator.bunbun.init.BunbunModEntities;
import net.mcreator.bunbun.init.BunbunModItems;
import net.mcreator.bunbun.item.TheHareEggItem;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.fml.ModLoader;

class LoadingTest extends GameTest {
	/**
	 * Keeps only ids in the "bunbun" namespace and returns their paths. The order is the
	 * registry's key order, so the ordered assertions depend on it.
	 */
	static List<String> modEntries(Registry<?> registry) {
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("bunbun")).map(Identifier::getPath).toList();
	}

	@Test
	void registriesHoldTheSoundsItemsBlockAndTheHareWithItsAttributes() {
		assertEquals(List.of("bunbuneating", "spooky.ambience", "behindyou.ambience", "ohsoscary.ambience", "whatwasthat", "iseeyou.whisper", "behindyou.whisper", "heartbeat"),
				modEntries(BuiltInRegistries.SOUND_EVENT));
		assertEquals(List.of("the_hare_spawn_egg", "suspicious_meat", "cooked_suspicious_meat", "mixed_berries", "mixed_berry_jam", "jam_toast", "the_hare_egg", "blood_splatter_a"),
				modEntries(BuiltInRegistries.ITEM));
		assertInstanceOf(TheHareEggItem.class, BunbunModItems.THE_HARE_EGG.get());
		assertEquals(List.of("blood_splatter_a"), modEntries(BuiltInRegistries.BLOCK));
		// The blood splatter block's item must be the item registered under the same name.
		assertEquals(BunbunModItems.BLOOD_SPLATTER_A.get(), BunbunModBlocks.BLOOD_SPLATTER_A.get().asItem());
		assertEquals(List.of("the_hare"), modEntries(BuiltInRegistries.ENTITY_TYPE));
		// The hare's default attack damage is 3. WorldTest's punch takes the player from 20 health
		// to 17.
		assertEquals(3, DefaultAttributes.getSupplier(BunbunModEntities.THE_HARE.get()).getValue(Attributes.ATTACK_DAMAGE));
		// The hare in a new world starts at full health.
		assertEquals(game.hare.getMaxHealth(), game.hare.getHealth());
	}

	@Test
	void creativeTabsHoldTheSpawnEggTheFoodsAndTheBloodSplatter() {
		// The spawn egg is the only entry the mod adds to the spawn-egg tab. The food tab gets
		// exactly these five items in this order.
		assertEquals(List.of(BunbunModItems.THE_HARE_SPAWN_EGG.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.SPAWN_EGGS));
		assertEquals(List.of(BunbunModItems.SUSPICIOUS_MEAT.get(), BunbunModItems.COOKED_SUSPICIOUS_MEAT.get(), BunbunModItems.MIXED_BERRIES.get(), BunbunModItems.MIXED_BERRY_JAM.get(),
				BunbunModItems.JAM_TOAST.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.FOOD_AND_DRINKS));
		assertEquals(List.of(BunbunModItems.BLOOD_SPLATTER_A.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.NATURAL_BLOCKS));
	}

	@Test
	void theHareRendererIsBuiltOnItsModelLayerWithItsTexture() {
		// The renderer registered for the hare entity type must be TheHareRenderer.
		TheHareRenderer renderer = assertInstanceOf(TheHareRenderer.class, ModLoader.RENDERERS.get(BunbunModEntities.THE_HARE.get()));
		// The texture is asked for with a fresh render state, so it does not depend on any entity.
		Identifier texture = renderer.getTextureLocation(renderer.createRenderState());
		assertEquals(Identifier.parse("bunbun:textures/entities/theharefinaltexture.png"), texture);
		// The texture must exist on the classpath under /assets/bunbun/ followed by the
		// identifier's path.
		assertNotNull(getClass().getResource("/assets/bunbun/" + texture.getPath()));
	}
}
