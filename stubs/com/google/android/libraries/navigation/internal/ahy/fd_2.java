// Stand-in for the navigation SDK's directions protos; a_2 is the message carrying an encoded polyline (b), k_2 responses are timed separately.
package com.google.android.libraries.navigation.internal.ahy;

import com.google.android.libraries.navigation.internal.aft.m_2;

public final class fd_2 {
  private fd_2() {}

  public static final class a_2 {
    public m_2 b;
  }

  public interface k_2 {}
}
