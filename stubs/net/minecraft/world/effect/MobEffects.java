package net.minecraft.world.effect;

// Stand-in for Minecraft's MobEffects: the effects that the mod names.
public class MobEffects {
	public static final MobEffect NAUSEA = new MobEffect("nausea");
}
