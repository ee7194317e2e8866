// Stand-in for the navigation SDK's numeric resource key.
package com.google.android.libraries.navigation.internal.ids;

public final class ResourceKey {
  public final int a;

  public ResourceKey(int a) {
    this.a = a;
  }
}
