// Stand-in for the navigation SDK's synthesized-file checker: storage is usable and a written file holds audio.
package com.google.android.libraries.navigation.internal.tts;

import java.io.File;

public interface SpeechFileChecker {
  boolean isAvailable();

  boolean isValid(File file);
}
