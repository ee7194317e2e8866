// Stand-in for the navigation SDK's privacy controls: g() tells whether data collection is allowed.
package com.google.android.libraries.navigation.internal.xf;

public class b_2 {
  private final boolean collectionAllowed;

  public b_2(boolean collectionAllowed) {
    this.collectionAllowed = collectionAllowed;
  }

  public boolean g() {
    return collectionAllowed;
  }
}
