// Stand-in for Minecraft's DamageType: the stand-in tells damage types apart by their keys in DamageTypes.
package net.minecraft.world.damagesource;

public class DamageType {
}
