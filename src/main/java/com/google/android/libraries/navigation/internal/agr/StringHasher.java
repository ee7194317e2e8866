package com.google.android.libraries.navigation.internal.agr;

/**
 * Computes hashes of strings.
 */
public final class StringHasher {
	// Same 31-based polynomial hash as String.hashCode().
	public static int javaStringHash(String name) {
		int result = 0;
		for (int i = 0; i < name.length(); i++) {
			// int overflow wraps silently, as in String.hashCode(); an empty string hashes to 0.
			result = result * 31 + name.charAt(i);
		}
		return result;
	}
}
