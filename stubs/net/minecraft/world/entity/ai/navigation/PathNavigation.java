// Stand-in for Minecraft's PathNavigation: records where the mob is headed; the stand-in finds no paths.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class PathNavigation {
	@Nullable
	private BlockPos targetPos;

	/**
	 * Always true; Minecraft's returns false when no path is found.
	 */
	public boolean moveTo(Entity entity, double speed) {
		targetPos = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
		return true;
	}

	@Nullable
	public BlockPos getTargetPos() {
		return targetPos;
	}
}
