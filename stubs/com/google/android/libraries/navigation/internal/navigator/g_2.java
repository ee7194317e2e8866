// Stand-in for the navigation SDK's listener for the time and distance of a route request's routes.
package com.google.android.libraries.navigation.internal.navigator;

public interface g_2 {
  void a(eh_2 result);
}
