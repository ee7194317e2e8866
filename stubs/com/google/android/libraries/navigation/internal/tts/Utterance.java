// Stand-in for the navigation SDK's spoken utterance: its text and optional voice.
package com.google.android.libraries.navigation.internal.tts;

import com.google.android.libraries.navigation.internal.voice.Voice;

public abstract class Utterance {
  public abstract String text();

  public abstract Voice voice();
}
