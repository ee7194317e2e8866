// Stand-in for the navigation SDK's speech protos: the recognizer's focus state.
package com.google.android.libraries.navigation.internal.speech;

public final class SpeechProtos {
  private SpeechProtos() {}

  public static final class Recognizer {
    private Recognizer() {}

    public enum FocusState {
      IDLE,
      RECORDING,
      LISTENING,
      PROCESSING;

      public static FocusState fromValue(int value) {
        return value >= 0 && value < values().length ? values()[value] : null;
      }
    }
  }
}
