/*
 * Gives each thread its own nine-element float array, the size Matrix.getValues fills.
 */
package com.google.android.libraries.navigation.internal.lk;

final class FloatArrayThreadLocal extends ThreadLocal<float[]> {
	public FloatArrayThreadLocal() {
	}

	public final float[] initialValue() {
		return new float[9];
	}
}
