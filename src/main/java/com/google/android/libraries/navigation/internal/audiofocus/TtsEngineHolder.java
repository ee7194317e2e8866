package com.google.android.libraries.navigation.internal.audiofocus;

/**
 * A holder for a shared TextToSpeech provider supplier.
 */
public final class TtsEngineHolder {

    /**
     * Shared supplier whose a() returns a new TtsEngineFactory.
     */
    public static final TtsEngineSupplier factory = new TtsEngineSupplier();
}
