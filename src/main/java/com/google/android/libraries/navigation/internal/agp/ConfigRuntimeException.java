package com.google.android.libraries.navigation.internal.agp;

/**
 * An exception thrown when the configuration exists but cannot be parsed or read.
 */
public final class ConfigRuntimeException extends RuntimeException {
	/**
	 * Constructs an instance with a throwable.
	 *
	 * @param t throwable cause
	 */
	public ConfigRuntimeException(Throwable t) {
		// Unchecked wrapper; the original ConfigParseException stays available as the cause.
		super(t);
	}
}
