// Stand-in for the navigation SDK's future callback: a(T) on success, a(Throwable) on failure.
package com.google.android.libraries.navigation.internal.abx;

public interface an<V> {
  void a(V result);

  void a(Throwable t);
}
