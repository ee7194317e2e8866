// Stand-in for the navigation SDK's TTS start-up result callback (0 ready, 1 language missing, 2 failed).
package com.google.android.libraries.navigation.internal.alerts;

public interface TtsInitCallback {
  void onResult(int result);
}
