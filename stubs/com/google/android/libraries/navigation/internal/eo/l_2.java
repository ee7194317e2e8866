// Stand-in for the navigation SDK's location adjuster: a may change a fix in place.
package com.google.android.libraries.navigation.internal.eo;

public interface l_2 {
  void a(com.google.android.libraries.navigation.internal.es.k_2.a_2 location);
}
