// Stand-in for the navigation SDK's provider of fresh files for synthesized speech.
package com.google.android.libraries.navigation.internal.tts;

import java.io.File;

public interface SpeechFileProvider {
  File newFile();
}
