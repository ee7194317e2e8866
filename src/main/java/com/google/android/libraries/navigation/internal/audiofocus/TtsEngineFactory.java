/*
 * Creates an Android TextToSpeech for the given context, init listener and engine name; each call
 * builds a new instance.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/**
 * A factory for creating system {@link TextToSpeech} objects.
 */
public final class TtsEngineFactory implements TtsEngineProvider {

    @Override
    public final TextToSpeech createTts(final Context application, final TextToSpeech.OnInitListener onInitListener, final String str) {
        return new TextToSpeech(application, onInitListener, str);
    }
}
