// Stand-in for the navigation SDK's notification types; bK is the type's id.
package com.google.android.libraries.navigation.internal.afw;

public enum l_2 {
  NAVIGATION_STATUS(1);

  public final int bK;

  l_2(int id) {
    this.bK = id;
  }
}
