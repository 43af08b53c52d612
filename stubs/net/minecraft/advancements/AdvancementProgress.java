// Stand-in for Minecraft's AdvancementProgress: done once every criterion is granted.
package net.minecraft.advancements;

import java.util.List;
import java.util.Set;

public record AdvancementProgress(List<String> criteria, Set<String> granted) {
	public boolean isDone() {
		return !criteria.isEmpty() && granted.containsAll(criteria);
	}
}
