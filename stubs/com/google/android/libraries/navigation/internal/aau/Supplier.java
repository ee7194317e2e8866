// Stand-in for the navigation SDK's Supplier.
package com.google.android.libraries.navigation.internal.aau;

public interface Supplier<T> {
  T get();
}
