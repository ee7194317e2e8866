/*
 * Rounds values for the frame-time counter: negatives become 0, values below 128 pass through,
 * values from 1048576 up are clamped to 1048576, and the rest keep only their seven highest bits.
 */
package com.google.android.libraries.navigation.internal.adq;

final class hi_2 implements com.google.android.libraries.navigation.internal.oo.q_2 {

  public static final hi_2 a = new hi_2();

  private hi_2() {}

  @Override
  public final long a(long value) {
    if (value < 0L) {
      return 0L;
    }
    if (value < 128L) {
      return value;
    }
    if (value >= 1048576L) {
      return 1048576L;
    }

    // Keeps the seven most significant bits.
    final int n = (int) value;
    // For 1001, numberOfLeadingZeros gives 22, so the shift is 3 and the mask clears the low three
    // bits, giving 1000; inputs here are below 2^20, so the int cast keeps the value.
    final int mask = -1 << 25 - Integer.numberOfLeadingZeros(n);
    return n & mask;
  }
}
