// Stand-in for the navigation SDK's audio output: asks for focus before a sound, sets its volume, gives focus back.
package com.google.android.libraries.navigation.internal.audiofocus;

import com.google.android.libraries.navigation.internal.alerts.AlertSettings;

public interface AudioEngine {
  int getVolumeFor(AlertSettings settings);

  void setVolume(int volume);

  void abandonFocus();
}
