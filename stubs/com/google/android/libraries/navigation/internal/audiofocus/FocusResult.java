// Stand-in for the navigation SDK's audio-focus request outcomes as the alert player reads them.
package com.google.android.libraries.navigation.internal.audiofocus;

public final class FocusResult {
  public static final int FAILED = 0;
  public static final int GRANTED = 1;
  public static final int DELAYED = 2;

  private FocusResult() {}
}
