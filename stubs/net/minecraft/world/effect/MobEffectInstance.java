// Stand-in for Minecraft's MobEffectInstance: an effect that runs out after its duration in ticks.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private final int amplifier;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffect getEffect() {
		return effect;
	}

	// One tick passes; false once the effect has run out.
	public boolean tick() {
		return --duration > 0;
	}

	@Override
	public String toString() {
		return effect.name() + " " + (amplifier + 1) + " (" + duration + " ticks)";
	}
}
