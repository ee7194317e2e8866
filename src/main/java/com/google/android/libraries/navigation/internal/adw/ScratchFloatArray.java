package com.google.android.libraries.navigation.internal.adw;

/** Implementation of ThreadLocal that inits the array to eight floats. */
final class ScratchFloatArray extends ThreadLocal<float[]> {
  public ScratchFloatArray() {}

  @Override
  public final float[] initialValue() {
    // Each thread gets its own eight-float array, so callers may reuse it without locking.
    // Contents persist between uses on the same thread.
    return new float[8];
  }
}
