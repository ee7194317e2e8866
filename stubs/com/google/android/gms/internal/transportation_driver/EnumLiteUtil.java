// Stand-in for the generated enum helpers of protobuf-lite messages (EnumLiteUtil).
package com.google.android.gms.internal.transportation_driver;

public final class EnumLiteUtil {
  private EnumLiteUtil() {}

  /** The enum's proto number as stored. */
  public static int getNumber(int stored) {
    return stored;
  }

  /** A verifier accepting any number. */
  public static Object getVerifier() {
    return (java.util.function.IntPredicate) number -> true;
  }
}
