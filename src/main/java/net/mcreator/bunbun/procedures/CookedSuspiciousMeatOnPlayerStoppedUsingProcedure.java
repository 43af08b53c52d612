/*
 * Raises the shared hare affection level by 0.2 per run, twice the random update's step, then
 * calls markSyncDirty.
 */
package net.mcreator.bunbun.procedures;

import net.mcreator.bunbun.network.BunbunModVariables;
import net.minecraft.world.level.LevelAccessor;

public class CookedSuspiciousMeatOnPlayerStoppedUsingProcedure {
	public static void execute(LevelAccessor world) {
		BunbunModVariables.MapVariables.get(world).BunBunAffectionLV = BunbunModVariables.MapVariables.get(world).BunBunAffectionLV + 0.2;
		BunbunModVariables.MapVariables.get(world).markSyncDirty();
	}
}
