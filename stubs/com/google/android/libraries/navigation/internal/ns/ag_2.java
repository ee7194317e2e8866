// Stand-in for the navigation SDK's crash-monitor metric ids.
package com.google.android.libraries.navigation.internal.ns;

public enum ag_2 {
  L, M, N, O, P
}
