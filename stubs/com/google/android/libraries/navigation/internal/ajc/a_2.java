// Stand-in for the navigation SDK's dependency provider: a() gives the value.
package com.google.android.libraries.navigation.internal.ajc;

public interface a_2<T> {
  T a();
}
