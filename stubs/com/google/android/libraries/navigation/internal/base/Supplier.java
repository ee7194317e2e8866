// Stand-in for the navigation SDK's Supplier.
package com.google.android.libraries.navigation.internal.base;

public interface Supplier<T> {
  T get();
}
