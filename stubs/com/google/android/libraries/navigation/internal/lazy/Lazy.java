// Stand-in for the navigation SDK's lazily computed dependency.
package com.google.android.libraries.navigation.internal.lazy;

public interface Lazy<T> {
  T get();
}
