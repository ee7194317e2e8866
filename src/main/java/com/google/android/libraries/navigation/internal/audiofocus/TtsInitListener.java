/*
 * Forwards a TextToSpeech init result to its TtsManager, together with the callback given at
 * setup.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import android.speech.tts.TextToSpeech;

import com.google.android.libraries.navigation.internal.alerts.TtsInitCallback;

import java.util.Locale;

/**
 * Callback from a {@link TextToSpeech} object when initialized.
 */
final class TtsInitListener implements TextToSpeech.OnInitListener {
    private final TtsManager owner;
    private final TtsInitCallback callback;

    public TtsInitListener(final TtsManager owner, final TtsInitCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onInit(final int i) {
        // The status is stored before completing, so a later tryInit can replay it; the locale is
        // the JVM default at the moment init finishes.
        owner.status = i;
        final TtsManager TtsManager = this.owner;
        Locale defaultLocale = Locale.getDefault();
        TtsManager.handleInit(TtsManager, i, defaultLocale, callback);
    }
}
