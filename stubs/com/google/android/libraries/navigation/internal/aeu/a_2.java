// Stand-in for the navigation SDK's navigator internals; a_3 is the internal navigator (only handed on here).
package com.google.android.libraries.navigation.internal.aeu;

public final class a_2 {
  private a_2() {}

  public static class a_3 {}
}
