// Stand-in for Minecraft's CompoundTag: named values with typed getters that fall back to a default.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import com.mojang.serialization.Codec;

public class CompoundTag {
	public static final Codec<CompoundTag> CODEC = new Codec<>() {
	};
	private final Map<String, Object> tags = new HashMap<>();

	public String getStringOr(String key, String defaultValue) {
		return tags.get(key) instanceof String value ? value : defaultValue;
	}

	public Optional<Long> getLong(String key) {
		return tags.get(key) instanceof Number value ? Optional.of(value.longValue()) : Optional.empty();
	}

	public long getLongOr(String key, long defaultValue) {
		return getLong(key).orElse(defaultValue);
	}

	public double getDoubleOr(String key, double defaultValue) {
		return tags.get(key) instanceof Number value ? value.doubleValue() : defaultValue;
	}

	/**
	 * A number stored under the key gives the default here, whereas the game reads any numeric tag
	 * as a boolean, nonzero being true.
	 */
	public boolean getBooleanOr(String key, boolean defaultValue) {
		return tags.get(key) instanceof Boolean value ? value : defaultValue;
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public void putLong(String key, long value) {
		tags.put(key, value);
	}

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, value);
	}
}
