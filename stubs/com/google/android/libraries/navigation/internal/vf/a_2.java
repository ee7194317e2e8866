// Stand-in for the navigation SDK's media session wrapper: b_2 is its (empty) callback type.
package com.google.android.libraries.navigation.internal.vf;

public final class a_2 {
  private a_2() {}

  public interface b_2 {}
}
