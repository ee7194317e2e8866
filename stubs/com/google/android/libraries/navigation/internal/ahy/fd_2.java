// Stand-in for the navigation SDK's directions proto holder: k_2 responses are timed separately; a_2 carries an encoded polyline (b).
package com.google.android.libraries.navigation.internal.ahy;

public final class fd_2 {
  private fd_2() {}

  public interface k_2 {}

  public static final class a_2 {
    public com.google.android.libraries.navigation.internal.aft.m_2 b;
  }
}
