// Stand-in for the navigation SDK's device location settings snapshot.
package com.google.android.libraries.navigation.internal.xy;

public final class c_2 {
  public boolean a;
  public boolean b;
}
