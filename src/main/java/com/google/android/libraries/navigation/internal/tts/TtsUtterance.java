/*
 * Holds an utterance of non-null text and an optional voice, compared by value. equals accepts any
 * Utterance with equal text and voice, and hashCode mixes the same two fields, which
 * TtsSpeechCache turns into its keys.
 */
package com.google.android.libraries.navigation.internal.tts;

import com.google.android.libraries.navigation.internal.voice.Voice;

/** TTS utterance implementation. */
final class TtsUtterance extends Utterance {

    /** Utterance text. */
    private final String text;

    /** Utterance voice. */
    private final Voice voice;

    /**
     * Creates an utterance with given text and voice.
     *
     * @param text The text to be played.
     * @param voice The voice to play the utterance.
     */
    public TtsUtterance(String text, Voice voice) {
        // Rejecting null text here lets equals and hashCode call text methods without checks.
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        this.voice = voice;
    }

    @Override
    public final Voice voice() {
        return voice;
    }

    @Override
    public final String text() {
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Utterance) {
            Utterance utterance = (Utterance) other;
            if (this.text.equals(utterance.text())) {
                Voice currentVoice = this.voice;
                Voice utteranceVoice = utterance.voice();
                if (currentVoice == null ? utteranceVoice == null : currentVoice.equals(utteranceVoice)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The text hash is XORed with a constant and multiplied by 1000003, then the voice hash is
        // XORed in. A null voice contributes 0.
        int hashCode = (this.text.hashCode() ^ 0xf4243) * 1000003;
        Voice voice = this.voice;
        return hashCode ^ (voice == null ? 0 : voice.hashCode());
    }
}
