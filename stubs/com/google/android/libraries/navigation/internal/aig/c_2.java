// Stand-in for the maps SDK's feature flags: o() copies UI camera changes to the render state mid-frame (off unless set).
package com.google.android.libraries.navigation.internal.aig;

public final class c_2 {
  public static volatile boolean uiCopyEnabled;

  private c_2() {}

  public static boolean o() {
    return uiCopyEnabled;
  }
}
