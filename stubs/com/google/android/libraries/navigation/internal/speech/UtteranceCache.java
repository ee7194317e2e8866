// Stand-in for the navigation SDK's cache of synthesized utterances.
package com.google.android.libraries.navigation.internal.speech;

import com.google.android.libraries.navigation.internal.tts.Utterance;
import java.io.File;
import java.util.Locale;

public interface UtteranceCache {
  File getFile(Utterance utterance);

  void clear();

  void setEnabled(boolean enabled);

  void request(SynthesisRequest request);

  void setLocale(Locale locale);

  interface Listener {
    void onSynthesized(Utterance utterance, boolean success);
  }
}
