// Stand-in for the navigation SDK's provider-to-lazy adapter under its obfuscated names; factory.ProviderToLazy does the work.
package com.google.android.libraries.navigation.internal.aie;

import com.google.android.libraries.navigation.internal.factory.ProviderToLazy;

public final class c_2 {
  private c_2() {}

  public static <T> com.google.android.libraries.navigation.internal.aib.a_2<T> a(
      com.google.android.libraries.navigation.internal.ajc.a_2<T> provider) {
    return ProviderToLazy.lazy(provider::a)::get;
  }
}
