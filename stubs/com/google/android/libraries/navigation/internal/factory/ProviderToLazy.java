// Stand-in for the navigation SDK's provider-to-lazy adapter: computes once, on first get.
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

public final class ProviderToLazy {
  private ProviderToLazy() {}

  public static <T> Lazy<T> lazy(Provider<T> provider) {
    Supplier<T> memo = Suppliers.memoize(provider::get);
    return memo::get;
  }
}
