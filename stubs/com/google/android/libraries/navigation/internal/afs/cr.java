// Stand-in for the navigation SDK's schedule change status proto.
package com.google.android.libraries.navigation.internal.afs;

public final class cr {
  private cr() {}

  public enum a_2 { ON_TIME, CHANGED }
}
