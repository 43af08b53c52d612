// Stand-in for NeoForge's DeferredHolder: looks its value up in its registry; before registration get() throws.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	protected final ResourceKey<R> key;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) {
		return new DeferredHolder<>(key);
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRY.getValue(key.registry());
		R value = registry.getValue(key.identifier());
		if (value == null)
			throw new NullPointerException("Trying to access unbound value: " + key.identifier());
		return (T) value;
	}

	public Identifier getId() {
		return key.identifier();
	}
}
