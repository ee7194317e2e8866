// Stand-in for the navigation SDK's TTS service interface.
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.navigation.internal.output.AudioOutput;
import com.google.android.libraries.navigation.internal.ttsengine.TtsEngine;
import java.util.Locale;

public interface TtsService {
  TtsEngine getEngine();

  void initialize(TtsInitCallback callback, AudioOutput audioOutput);

  boolean tryInit(Locale locale, TtsInitCallback callback);
}
