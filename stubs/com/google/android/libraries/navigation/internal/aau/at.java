// Stand-in for the navigation SDK's string helpers: c lower-cases ASCII, d tells null or empty.
package com.google.android.libraries.navigation.internal.aau;

import com.google.common.base.Ascii;
import com.google.common.base.Strings;

public final class at {
  private at() {}

  public static String c(String s) {
    return Ascii.toLowerCase(s);
  }

  public static boolean d(String s) {
    return Strings.isNullOrEmpty(s);
  }
}
