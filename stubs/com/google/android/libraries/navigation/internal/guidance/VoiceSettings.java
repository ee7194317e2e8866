// Stand-in for the navigation SDK's voice guidance settings.
package com.google.android.libraries.navigation.internal.guidance;

public interface VoiceSettings {
  Mode getMode();

  enum Mode { OFF, ALERTS_ONLY, ON }
}
