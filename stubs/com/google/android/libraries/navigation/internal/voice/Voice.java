// Stand-in for the navigation SDK's voice description; hands on to the platform voice.
package com.google.android.libraries.navigation.internal.voice;

public final class Voice {
  public final android.speech.tts.Voice platformVoice;

  public Voice(android.speech.tts.Voice platformVoice) {
    this.platformVoice = platformVoice;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Voice && platformVoice.equals(((Voice) o).platformVoice);
  }

  @Override
  public int hashCode() {
    return platformVoice.hashCode();
  }
}
