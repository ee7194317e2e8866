// Stand-in for the navigation SDK's chosen-voice store.
package com.google.android.libraries.navigation.internal.ttsengine;

import com.google.android.libraries.navigation.internal.voice.Voice;

public interface VoiceSelector {
  boolean hasVoice();

  Voice voice();
}
