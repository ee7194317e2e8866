// Stand-in for the navigation SDK's media session: a_2 is the callback it calls (d()).
package com.google.android.libraries.navigation.internal.vf;

public class h_2 {
  public interface a_2 {
    void d();
  }
}
