// Stand-in for the navigation SDK's notification action holder.
package com.google.android.libraries.navigation.internal.qq;

public final class cq {
  /** A notification action. */
  public interface b_2 {}
}
