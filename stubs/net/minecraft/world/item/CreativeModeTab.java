package net.minecraft.world.item;

// Stand-in for Minecraft's CreativeModeTab: the stand-in only knows the vanilla tabs by their keys in CreativeModeTabs.
public class CreativeModeTab {
}
