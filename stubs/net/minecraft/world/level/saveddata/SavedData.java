package net.minecraft.world.level.saveddata;

// Stand-in for Minecraft's SavedData: data kept with a world, marked dirty when it changes.
public abstract class SavedData {
	private boolean dirty;

	public void setDirty() {
		dirty = true;
	}
}
