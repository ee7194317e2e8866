// Stand-in for the navigation SDK's settings event types logged after the terms check.
package com.google.android.libraries.navigation.internal.abl;

public enum k_2 {
  i_,
  j_,
  k_
}
