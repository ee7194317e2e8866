// Stand-in for the navigation SDK's route style descriptor: a name and a colour.
package com.google.android.libraries.navigation.internal.rendering;

public final class RouteDescriptor {
  public final String name;
  public final int color;

  public RouteDescriptor(String name, int color) {
    this.name = name;
    this.color = color;
  }
}
