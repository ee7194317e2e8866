// Stand-in for the navigation SDK's timer metric ids.
package com.google.android.libraries.navigation.internal.ns;

public enum e_2 {
  m
}
