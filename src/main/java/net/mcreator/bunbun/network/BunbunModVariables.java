/*
 * Keeps four world-wide values as saved data on the overworld, so every dimension of a server
 * shares one copy. get returns that copy on the server and a separate instance, kept in no data
 * storage, anywhere else. Callers must call markSyncDirty after a change, or the change is not
 * saved.
 */
package net.mcreator.bunbun.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class BunbunModVariables {
	public static class MapVariables extends SavedData {
		/**
		 * The codec turns a tag into an instance through read and an instance back into a tag
		 * through save, so a new field needs a key in both.
		 */
		public static final SavedDataType<MapVariables> TYPE = new SavedDataType<>(Identifier.parse("bunbun:mapvars"), MapVariables::new, CompoundTag.CODEC.xmap(tag -> {
			MapVariables instance = new MapVariables();
			instance.read(tag);
			return instance;
		}, instance -> instance.save(new CompoundTag())));
		public double bunbunmoodcounter = 0;
		public double BunBunAffectionLV = 0;
		public boolean IsHeProtecting = false;
		public double PlayerHomeDistance = 0;

		public void read(CompoundTag nbt) {
			// A missing key gives 0 or false, so data saved without a field loads with its
			// default.
			bunbunmoodcounter = nbt.getDoubleOr("bunbunmoodcounter", 0);
			BunBunAffectionLV = nbt.getDoubleOr("BunBunAffectionLV", 0);
			IsHeProtecting = nbt.getBooleanOr("IsHeProtecting", false);
			PlayerHomeDistance = nbt.getDoubleOr("PlayerHomeDistance", 0);
		}

		public CompoundTag save(CompoundTag nbt) {
			nbt.putDouble("bunbunmoodcounter", bunbunmoodcounter);
			nbt.putDouble("BunBunAffectionLV", BunBunAffectionLV);
			nbt.putBoolean("IsHeProtecting", IsHeProtecting);
			nbt.putDouble("PlayerHomeDistance", PlayerHomeDistance);
			return nbt;
		}

		public void markSyncDirty() {
			this.setDirty();
		}

		/**
		 * One static instance serves every level that is not a server level.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAccessor) {
				// computeIfAbsent makes a fresh instance through TYPE the first time, then returns
				// the stored one.
				return serverLevelAccessor.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(MapVariables.TYPE);
			} else {
				return clientSide;
			}
		}
	}
}
