// Stand-in for the navigation SDK's kinds of spoken output, with their audio attributes and focus behaviour.
package com.google.android.libraries.navigation.internal.playback;

import android.media.AudioAttributes;

public enum ResponseType {
  GUIDANCE(true, AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE),
  ALERT(false, AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE),
  RESPONSE(false, AudioAttributes.USAGE_ASSISTANT),
  RESPONSE_KEEP_PLAYING_ON_STOP_NAVIGATION(false, AudioAttributes.USAGE_ASSISTANT);

  public final FocusConfig focusConfig;
  private final int usage;

  ResponseType(boolean ducksOthers, int usage) {
    this.focusConfig = new FocusConfig(ducksOthers);
    this.usage = usage;
  }

  public AudioAttributes audioAttributes() {
    return new AudioAttributes.Builder().setUsage(usage)
        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
  }

  public static final class FocusConfig {
    public final boolean ducksOthers;

    FocusConfig(boolean ducksOthers) {
      this.ducksOthers = ducksOthers;
    }
  }
}
