// Stand-in for Minecraft's Blocks: the vanilla blocks that the mod names.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block POPPY = register("poppy");
	public static final Block DANDELION = register("dandelion");
	public static final Block CORNFLOWER = register("cornflower");

	private static Block register(String name) {
		// These are plain blocks here; Minecraft's flowers are FlowerBlock instances.
		Block block = new Block(BlockBehaviour.Properties.of());
		BuiltInRegistries.BLOCK.register(Identifier.withDefaultNamespace(name), block);
		return block;
	}
}
