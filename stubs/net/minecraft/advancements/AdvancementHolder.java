// Stand-in for Minecraft's AdvancementHolder: an advancement's name and the names of its criteria.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.Identifier;

/**
 * Minecraft's holds the Advancement itself here, not criterion names.
 */
public record AdvancementHolder(Identifier id, List<String> criteria) {
}
