// Stand-in for the navigation SDK's header filter: keeps the allowed headers; a names the metrics source.
package com.google.android.libraries.navigation.internal.ku;

import com.google.android.libraries.navigation.internal.km.a_2;
import java.util.Set;

public final class ab {
  public final Object a;
  private final Set<String> allowed;

  public ab(Object a, Set<String> allowed) {
    this.a = a;
    this.allowed = allowed;
  }

  public af_2 a(af_2 headers) {
    af_2 kept = new af_2(headers.a);
    for (a_2<String> h : headers.all().values()) {
      if (allowed.contains(h.b())) {
        kept.put(h.b(), h.a());
      }
    }
    return kept;
  }
}
