// Stand-in for the navigation SDK's route rendering config: the route colour.
package com.google.android.libraries.navigation.internal.rendering;

public class RouteConfig {
  public int color;
}
