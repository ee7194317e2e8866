// Stand-in for Play-services Gservices (server-pushed settings): with no server, every key reads as unset.
package com.google.android.libraries.navigation.internal.qd;

import android.content.ContentResolver;
import java.util.Collections;
import java.util.Map;

public final class d_2 {
  private d_2() {}

  public static int a(ContentResolver resolver, String key, int defaultValue) {
    return defaultValue;
  }

  public static Map<String, String> a(ContentResolver resolver, String prefix) {
    return Collections.emptyMap();
  }
}
