// Stand-in for the navigation SDK's audio output configuration: the engine options for synthesis.
package com.google.android.libraries.navigation.internal.audio;

import android.os.Bundle;

public class AudioConfig {
  private final Bundle options = new Bundle();

  public AudioConfig(int streamType) {
    options.putInt(android.speech.tts.TextToSpeech.Engine.KEY_PARAM_STREAM, streamType);
  }

  public Bundle engineOptions() {
    return options;
  }
}
