// Stand-in for the navigation SDK's metric atom.
package com.google.android.libraries.navigation.internal.crash;

public class ar {
  public final Object key;

  public ar(Object key) {
    this.key = key;
  }
}
