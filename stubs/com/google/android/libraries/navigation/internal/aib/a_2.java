// Stand-in for the navigation SDK's lazy dependency provider: a() gives the value.
package com.google.android.libraries.navigation.internal.aib;

public interface a_2<T> {
  T a();
}
