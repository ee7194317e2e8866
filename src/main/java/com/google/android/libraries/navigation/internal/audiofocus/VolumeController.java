/*
 * Defines volume access: a volume per ResponseType, setting a volume, and mute status.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

public interface VolumeController {
  int getVolumeFor(com.google.android.libraries.navigation.internal.playback.ResponseType type);

  void setVolume(int value);

  boolean isMuted();
}
