// Stand-in for the navigation SDK's TTS engine: hands each call on to the platform TextToSpeech.
package com.google.android.libraries.navigation.internal.ttsengine;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import com.google.android.libraries.navigation.internal.voice.Voice;
import java.io.File;
import java.util.Locale;

public class TtsEngine {
  protected TextToSpeech tts;
  private Locale locale;

  public TtsEngine(TextToSpeech tts) {
    this.tts = tts;
  }

  public void setOnInitListener(TextToSpeech.OnInitListener listener) {}

  public Locale getLocale() {
    return locale;
  }

  public int isLanguageAvailable(Locale l) {
    return tts.isLanguageAvailable(l);
  }

  public int setLanguage(Locale l) {
    int result = tts.setLanguage(l);
    if (result >= TextToSpeech.LANG_AVAILABLE) {
      locale = l;
    }
    return result;
  }

  public void setSpeechRate(float rate) {
    tts.setSpeechRate(rate);
  }

  public boolean setVoice(Voice voice) {
    return tts.setVoice(voice.platformVoice) == TextToSpeech.SUCCESS;
  }

  public int synthesizeToFile(String text, Bundle params, String utteranceId, String path) {
    return tts.synthesizeToFile(text, params, new File(path), utteranceId);
  }

  public void stop() {
    tts.stop();
  }

  public int setProgressListener(UtteranceProgressListener listener) {
    return tts.setOnUtteranceProgressListener(listener);
  }
}
