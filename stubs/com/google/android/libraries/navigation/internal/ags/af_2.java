// Stand-in for the navigation SDK's proto-lite extension registry; a() is the empty registry.
package com.google.android.libraries.navigation.internal.ags;

public final class af_2 {
  private static final af_2 EMPTY = new af_2();

  private af_2() {}

  public static af_2 a() {
    return EMPTY;
  }
}
