// Stand-in for the navigation SDK's fragment kinds: each names its fragments' tag suffix.
package com.google.android.libraries.navigation.internal.ak;

public enum GnssEmptyHolderA {
  ACTIVITY_FRAGMENT("_activity_fragment"),
  DIALOG_FRAGMENT("_dialog_fragment");

  public final String suffix;

  GnssEmptyHolderA(String suffix) {
    this.suffix = suffix;
  }
}
