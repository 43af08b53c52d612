// Stand-in for Minecraft's CreativeModeTab: the stand-in only knows the vanilla tabs by their keys in CreativeModeTabs.
package net.minecraft.world.item;

public class CreativeModeTab {
}
