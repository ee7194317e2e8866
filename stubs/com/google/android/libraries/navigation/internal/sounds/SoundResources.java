// Stand-in for the navigation SDK's sound resource table, pointing at the app's raw resources.
package com.google.android.libraries.navigation.internal.sounds;

public final class SoundResources {
  public static final int silence = th.in.robinhood.driver.R.raw.nav_silence;

  private SoundResources() {}
}
