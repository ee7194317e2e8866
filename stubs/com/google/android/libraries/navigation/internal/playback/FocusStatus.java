// Stand-in for the navigation SDK's playback focus states and their mapping from the recognizer state.
package com.google.android.libraries.navigation.internal.playback;

import com.google.android.libraries.navigation.internal.speech.SpeechProtos.Recognizer.FocusState;

public final class FocusStatus {
  public static final int DEFAULT = 1;
  public static final int DUCKED = 2;
  public static final int PAUSED = 3;

  private FocusStatus() {}

  /** A recognizer that records or listens pauses other audio; one that processes ducks it. */
  public static int fromState(FocusState state) {
    switch (state) {
      case RECORDING:
      case LISTENING:
        return PAUSED;
      case PROCESSING:
        return DUCKED;
      default:
        return DEFAULT;
    }
  }
}
