package com.google.android.libraries.navigation.internal.agp;

/**
 * An exception thrown when the configuration exists but cannot be parsed.
 */
public final class ConfigParseException extends Exception {
	/**
	 * Constructs an instance with a failure message.
	 *
	 * @param msg failure message
	 */
	public ConfigParseException(String msg) {
		super(msg);
	}

	/**
	 * Constructs an instance with a throwable.
	 *
	 * @param cause throwable cause
	 */
	public ConfigParseException(Throwable cause) {
		// Keeps the underlying failure reachable through getCause() for callers that wrap it.
		super(cause);
	}
}
