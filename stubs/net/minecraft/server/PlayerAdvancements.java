// Stand-in for Minecraft's PlayerAdvancements: the criteria that a player has been granted.
package net.minecraft.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.Identifier;

public class PlayerAdvancements {
	private final Map<Identifier, Set<String>> granted = new HashMap<>();

	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
		return new AdvancementProgress(advancement.criteria(), granted.computeIfAbsent(advancement.id(), id -> new HashSet<>()));
	}

	/**
	 * Unlike the game, awarding here grants no rewards and announces nothing when an advancement
	 * completes.
	 */
	public boolean award(AdvancementHolder advancement, String criterion) {
		return advancement.criteria().contains(criterion) && granted.computeIfAbsent(advancement.id(), id -> new HashSet<>()).add(criterion);
	}
}
