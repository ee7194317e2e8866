// Stand-in for the navigation SDK's model invalidation listener.
package com.google.android.libraries.navigation.internal.viewbinding;

public final class Invalidation {
  private Invalidation() {}

  public interface Listener {
    void onInvalidate();
  }
}
