// Stand-in for the navigation SDK's transit icon helper: the URLs an icon reference names.
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.aft.ay;
import java.util.Collections;
import java.util.List;

public final class g_2 {
  private g_2() {}

  public static List<String> c(ay icon) {
    return icon == null || icon.url == null ? Collections.emptyList() : Collections.singletonList(icon.url);
  }
}
