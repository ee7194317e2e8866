// Stand-in for the navigation SDK's feature restriction mode proto enum.
package com.google.android.libraries.navigation.internal.aeh;

public enum RestrictionMode {
  UNRESTRICTED,
  RESTRICTED,
  UNRECOGNIZED;

  public static RestrictionMode forNumber(int number) {
    return number == 0 ? UNRESTRICTED : number == 1 ? RESTRICTED : null;
  }
}
