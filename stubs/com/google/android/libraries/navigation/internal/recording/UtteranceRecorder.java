// Stand-in for the navigation SDK's record of synthesized utterance texts.
package com.google.android.libraries.navigation.internal.recording;

public interface UtteranceRecorder {
  void record(String text);
}
