// Stand-in for the navigation SDK's directions result proto: h_2 is its result code (a looks one up by number).
package com.google.android.libraries.navigation.internal.aft;

public final class u_2 {
  private u_2() {}

  public enum h_2 {
    SUCCESS;

    public static h_2 a(int number) {
      return number >= 0 && number < values().length ? values()[number] : null;
    }
  }
}
