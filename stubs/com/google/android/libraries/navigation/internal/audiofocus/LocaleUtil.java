// Stand-in for the navigation SDK's device TTS engine holder: builds the platform TextToSpeech through the engine provider once a start-up listener is given; sameLocale compares locales by language and country.
package com.google.android.libraries.navigation.internal.audiofocus;

import android.app.Application;
import android.speech.tts.TextToSpeech;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;
import com.google.android.libraries.navigation.internal.configuration.ConfigProvider;
import com.google.android.libraries.navigation.internal.output.AudioOutput;
import com.google.android.libraries.navigation.internal.proto.ClientConfig;
import com.google.android.libraries.navigation.internal.ttsengine.TtsEngine;
import java.util.Locale;
import java.util.concurrent.Executor;

final class LocaleUtil extends TtsEngine {
  private final Application application;
  private final ConfigProvider<ClientConfig> configProvider;
  private final TtsEngineProvider ttsFactory;

  LocaleUtil(Application application, ExecutorProvider taskRunner, Executor executor,
      ConfigProvider<ClientConfig> configProvider, AudioOutput audioOutput, TtsEngineProvider ttsFactory) {
    super(null);
    this.application = application;
    this.configProvider = configProvider;
    this.ttsFactory = ttsFactory;
  }

  @Override
  public void setOnInitListener(TextToSpeech.OnInitListener listener) {
    ClientConfig config = configProvider.get();
    tts = ttsFactory.createTts(application, listener, config == null ? null : config.ttsEnginePackage);
  }

  static boolean sameLocale(Locale a, Locale b) {
    return a != null && b != null
        && a.getLanguage().equals(b.getLanguage()) && a.getCountry().equals(b.getCountry());
  }
}
