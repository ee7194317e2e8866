// Stand-in for the navigation SDK's proto holder whose k_2 responses are timed separately.
package com.google.android.libraries.navigation.internal.ahy;

public final class fd_2 {
  private fd_2() {}

  public interface k_2 {}
}
