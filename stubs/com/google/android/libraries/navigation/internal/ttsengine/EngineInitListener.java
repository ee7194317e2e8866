// Stand-in for the navigation SDK's TTS engine start-up callback.
package com.google.android.libraries.navigation.internal.ttsengine;

public interface EngineInitListener {
  void onInit(int status);
}
