/*
 * Pairs an override value with an enabled flag; ConfigSnapshot treats a null value as cleared and
 * not enabled.
 */
package com.google.android.libraries.navigation.internal.agp;

final class OverrideValue {

	public final Object value; // null allowed
	public final boolean enabled;

	public OverrideValue(Object value, boolean enabled) {
		this.value = value;
		this.enabled = enabled;
	}

	/**
	 * Fields are final, so changing the flag builds a new instance that keeps the same value.
	 */
	public final OverrideValue withFlag(boolean enabled) {
		return new OverrideValue(value, enabled);
	}
}
