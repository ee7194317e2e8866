// Stand-in for the navigation SDK's network type of a connectivity state.
package com.google.android.libraries.navigation.internal.aek;

public enum ed_2 {
  NONE,
  WIFI,
  CELLULAR,
  ETHERNET,
  OTHER
}
