// Stand-in for the navigation SDK's dependency provider.
package com.google.android.libraries.navigation.internal.inject;

public interface Provider<T> {
  T get();
}
