// Stand-in for the navigation SDK's owner of a flag listener, told when the map UI resets.
package com.google.android.libraries.navigation.internal.navigator;

public interface bb_2 {
  void p();
}
