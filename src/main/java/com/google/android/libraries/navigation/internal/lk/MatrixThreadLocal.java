/*
 * Gives each thread its own lazily created Matrix, returned as Object through the raw ThreadLocal.
 */
package com.google.android.libraries.navigation.internal.lk;

import android.graphics.Matrix;

final class MatrixThreadLocal extends ThreadLocal {
	public MatrixThreadLocal() {
	}

	public final Object initialValue() {
		return new Matrix();
	}
}
