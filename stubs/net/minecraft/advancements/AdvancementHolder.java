package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.Identifier;

// Stand-in for Minecraft's AdvancementHolder: an advancement's name and the names of its criteria.
public record AdvancementHolder(Identifier id, List<String> criteria) {
}
