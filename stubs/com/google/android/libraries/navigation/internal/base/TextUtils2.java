// Stand-in for the navigation SDK's string helpers; Guava's Strings does the work.
package com.google.android.libraries.navigation.internal.base;

import com.google.common.base.Strings;

public final class TextUtils2 {
  private TextUtils2() {}

  public static String nullToEmpty(String s) {
    return Strings.nullToEmpty(s);
  }

  public static boolean isEmpty(CharSequence s) {
    return s == null || s.length() == 0;
  }
}
