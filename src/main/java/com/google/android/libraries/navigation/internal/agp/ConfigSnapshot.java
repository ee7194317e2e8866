package com.google.android.libraries.navigation.internal.agp;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional2;

import java.util.Map;

/**
 * An immutable configuration snapshot holding a namespace, default values and overrides.
 */
public final class ConfigSnapshot {

	/** Namespace for all the configurations in this snapshot. */
	public final String namespace;

	/** Map from option to its default in this namespace. */
	public final Map<OptionKey, OptionDefault> defaults;

	/**
	 * Map from option to its override in this namespace. A null {@link OverrideValue#value}
	 * marks the option as cleared, so it has no value even if {@link #defaults} holds one.
	 */
	public final Map<OptionKey, OverrideValue> overrides;

	public ConfigSnapshot(ConfigBuilder builder) {
		namespace = builder.namespace;
		// The builder's maps are assigned here, not copied.
		defaults = builder.defaults;
		overrides = builder.overrides;
	}

	/**
	 * Retrieves the option's value.
	 *
	 * <p>Checks in the order...
	 *
	 * <ol>
	 *   <li>Override value
	 *   <li>Default value
	 * </ol>
	 *
	 * @param option the option to get.
	 * @return the option's override or default value, or {@link Absent} if the override is cleared
	 *     or the option has no value.
	 * @throws ConfigRuntimeException if the default value cannot be read.
	 */
	public static Optional2<? extends Object> getValue(
			String namespace,
			Map<OptionKey, OptionDefault> defaults,
			Map<OptionKey, OverrideValue> overrides,
			OptionKey option) {
		// containsKey, not a null check on get, so a cleared override (null value) returns Absent
		// instead of falling back to the default.
		if (overrides.containsKey(option)) {
			Object value = overrides.get(option).value;
			return value == null ? Absent.INSTANCE : Optional2.of(value);
		}

		if (defaults.containsKey(option)) {
			OptionDefault defaultOption = defaults.get(option);
			try {
				// Reader is chosen by the position of the option's type constant.
				return Optional2.of(
						switch (option.type.ordinal()) {
							case 0 -> OptionReaders.readLong(namespace, defaultOption);
							case 1 -> OptionReaders.readDefault(defaultOption);
							case 2 -> OptionReaders.readObjectValue(namespace, defaultOption);
							case 3 -> OptionReaders.readInt(namespace, defaultOption);
							case 4 -> OptionReaders.readLongValue(namespace, defaultOption);
							case 5 -> OptionReaders.readValue(namespace, defaultOption);
							case 6 -> OptionReaders.readIntValue(namespace, defaultOption);
							case 7 -> OptionReaders.readObject(namespace, defaultOption);
							default ->
									throw new IllegalStateException("OptionType " + option.type + " not handled.");
						});
			} catch (ConfigParseException e) {
				// The checked parse failure is rethrown unchecked, so callers of getValue need not
				// declare it.
				throw new ConfigRuntimeException(e);
			}
		}

		return Absent.INSTANCE;
	}

	public static boolean hasValue(
			Map<OptionKey, OptionDefault> defaults,
			Map<OptionKey, OverrideValue> overrides,
			OptionKey key) {
		// A key present in overrides decides alone: a null value means no value, even when
		// defaults holds one.
		if (overrides.containsKey(key)) {
			return overrides.get(key).value != null;
		} else {
			return defaults.containsKey(key);
		}
	}

	public static boolean isEnabled(
			Map<OptionKey, OptionDefault> defaults,
			Map<OptionKey, OverrideValue> overrides,
			OptionKey key) {
		if (overrides.containsKey(key)) {
			// A cleared override is never enabled, whatever its flag says.
			return overrides.get(key).value != null && overrides.get(key).enabled;
		} else if (defaults.containsKey(key)) {
			return defaults.get(key).enabled;
		} else {
			// Options with neither an override nor a default count as disabled.
			return false;
		}
	}

	public static ConfigBuilder newBuilder() {
		return new ConfigBuilder();
	}

	public final ConfigBuilder toBuilder() {
		return new ConfigBuilder(this);
	}
}
