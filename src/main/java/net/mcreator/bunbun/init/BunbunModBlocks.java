/*
 * Holds the block register, which BunbunMod attaches to the mod bus, and its one plain block,
 * which BunbunModItems wraps as a block item.
 */
package net.mcreator.bunbun.init;

import net.mcreator.bunbun.BunbunMod;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BunbunModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks(BunbunMod.MODID);
	public static final DeferredBlock<Block> BLOOD_SPLATTER_A = REGISTRY.registerBlock("blood_splatter_a", Block::new);
}
