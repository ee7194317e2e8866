// Stand-in for the navigation SDK's request to synthesize one utterance.
package com.google.android.libraries.navigation.internal.speech;

import com.google.android.libraries.navigation.internal.tts.Utterance;

public class SynthesisRequest {
  public final Utterance utterance;

  public SynthesisRequest(Utterance utterance) {
    this.utterance = utterance;
  }
}
