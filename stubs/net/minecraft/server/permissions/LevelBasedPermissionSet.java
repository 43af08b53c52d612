package net.minecraft.server.permissions;

// Stand-in for Minecraft's LevelBasedPermissionSet.
public enum LevelBasedPermissionSet {
	OWNER
}
