// Stand-in for the navigation SDK's audio-focus grant states kept by the focus controller.
package com.google.android.libraries.navigation.internal.audiofocus;

public final class FocusGrant {
  public static final int AUDIOFOCUS_NONE = 0;
  public static final int AUDIOFOCUS_ALL = 1;
  public static final int AUDIOFOCUS_NAV_SUCCESS = 2;

  private FocusGrant() {}
}
