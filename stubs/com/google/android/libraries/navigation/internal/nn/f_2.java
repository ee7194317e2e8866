// Stand-in for the navigation SDK's legal-page links; no outside host is named, the pages are local placeholders.
package com.google.android.libraries.navigation.internal.nn;

import java.util.Locale;

public final class f_2 {
  public static String a(Locale locale) {
    return "about:blank#terms-" + locale.toLanguageTag();
  }

  public static String a() {
    return "about:blank#privacy";
  }
}
