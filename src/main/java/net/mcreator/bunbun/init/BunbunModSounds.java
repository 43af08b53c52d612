/*
 * Declares the mod's sound events in a deferred register under the "bunbun" namespace. Each holder
 * gets its value only after REGISTRY is attached to the mod event bus and registration runs.
 */
package net.mcreator.bunbun.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BunbunModSounds {
	/**
	 * REGISTRY must be registered on the mod event bus, or none of the holders below will resolve.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "bunbun");
	/**
	 * Each registry name matches the identifier path given to createVariableRangeEvent, and
	 * sounds.json must use the same key. A variable range event's hearing distance scales with
	 * playback volume instead of being fixed.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BUNBUNEATING = REGISTRY.register("bunbuneating", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("bunbun", "bunbuneating")));
	/**
	 * The dot in "spooky.ambience" and similar names is part of the path. Renaming a sound changes
	 * the id that sounds.json and any playsound command must match.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SPOOKY_AMBIENCE = REGISTRY.register("spooky.ambience", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("bunbun", "spooky.ambience")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BEHINDYOU_AMBIENCE = REGISTRY.register("behindyou.ambience", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("bunbun", "behindyou.ambience")));
	public static final DeferredHolder<SoundEvent, SoundEvent> OHSOSCARY_AMBIENCE = REGISTRY.register("ohsoscary.ambience", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("bunbun", "ohsoscary.ambience")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WHATWASTHAT = REGISTRY.register("whatwasthat", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("bunbun", "whatwasthat")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ISEEYOU_WHISPER = REGISTRY.register("iseeyou.whisper", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("bunbun", "iseeyou.whisper")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BEHINDYOU_WHISPER = REGISTRY.register("behindyou.whisper", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("bunbun", "behindyou.whisper")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HEARTBEAT = REGISTRY.register("heartbeat", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("bunbun", "heartbeat")));
}
