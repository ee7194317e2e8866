// Stand-in for the navigation SDK's flush-scope metric id.
package com.google.android.libraries.navigation.internal.ns;

public enum r_2 {
  a
}
