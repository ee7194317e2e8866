// Stand-in for the navigation SDK's per-class logger handle (GoogleLogger style); as a t_2 it also logs formatted messages.
package com.google.android.libraries.navigation.internal.aay;

public final class c_2 extends t_2 {
  /** The shared handle whose j() tells whether debug logging is on. */
  public static final c_2 b = new c_2("Nav");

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

  public boolean j() {
    return android.util.Log.isLoggable(a, android.util.Log.DEBUG);
  }
}
