// Stand-in for the navigation SDK's TTS engine source: starts the engine and switches its locale.
package com.google.android.libraries.navigation.internal.ttsengine;

import com.google.android.libraries.navigation.internal.recording.UtteranceRecorder;
import java.util.Locale;

public interface TtsEngineFactory {
  void initialize(EngineInitListener listener, UtteranceRecorder recorder);

  void switchLocale(Locale locale, EngineInitListener listener);

  TtsEngine getEngine();
}
