// Stand-in for the navigation SDK's request headers: a(name) finds one, a is the binary header.
package com.google.android.libraries.navigation.internal.ku;

import com.google.android.libraries.navigation.internal.es.ai_2;
import com.google.android.libraries.navigation.internal.km.a_2;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class af_2 {
  public final a_2<List<ai_2>> a;
  private final Map<String, a_2<String>> headers = new LinkedHashMap<>();

  public af_2(a_2<List<ai_2>> binaryHeader) {
    this.a = binaryHeader;
  }

  public af_2 put(String name, String value) {
    headers.put(name, new a_2<>(name, value));
    return this;
  }

  public a_2<String> a(String name) {
    return headers.get(name);
  }

  Map<String, a_2<String>> all() {
    return headers;
  }
}
