package net.minecraft.world.damagesource;

// Stand-in for Minecraft's DamageType: the stand-in tells damage types apart by their keys in DamageTypes.
public class DamageType {
}
