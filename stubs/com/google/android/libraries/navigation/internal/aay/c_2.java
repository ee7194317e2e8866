// Stand-in for the navigation SDK's per-class logger handle (GoogleLogger style).
package com.google.android.libraries.navigation.internal.aay;

public final class c_2 {
  public final String a;

  private c_2(String a) {
    this.a = a;
  }

  /** A logger for the calling class. */
  public static c_2 a() {
    return new c_2(new Throwable().getStackTrace()[1].getClassName());
  }

  public static c_2 a(String className) {
    return new c_2(className);
  }
}
