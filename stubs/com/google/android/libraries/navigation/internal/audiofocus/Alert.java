// Stand-in for the navigation SDK's playable alert.
package com.google.android.libraries.navigation.internal.audiofocus;

public interface Alert {
  boolean isDone();

  long getDuration();

  void attachListener(AlertListener listener);

  SoundSourceType getAudioType();

  void stop();
}
