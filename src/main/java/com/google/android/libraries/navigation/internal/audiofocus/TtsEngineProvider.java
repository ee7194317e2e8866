/*
 * Abstracts TextToSpeech creation; TtsEngineFactory implements it with the system constructor.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/**
 * A function for creating TextToSpeech objects.
 */
public interface TtsEngineProvider {

    TextToSpeech createTts(final Context application, final TextToSpeech.OnInitListener onInitListener, final String str);
}
