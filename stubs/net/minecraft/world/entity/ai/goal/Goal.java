package net.minecraft.world.entity.ai.goal;

// Stand-in for Minecraft's Goal: something a mob does each tick.
public abstract class Goal {
	public abstract void tick();
}
