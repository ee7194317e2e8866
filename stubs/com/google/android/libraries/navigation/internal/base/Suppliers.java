// Stand-in for the navigation SDK's Suppliers; Guava's memoize does the work.
package com.google.android.libraries.navigation.internal.base;

public final class Suppliers {
  private Suppliers() {}

  public static <T> Supplier<T> memoize(Supplier<T> supplier) {
    com.google.common.base.Supplier<T> memo = com.google.common.base.Suppliers.memoize(supplier::get);
    return memo::get;
  }
}
