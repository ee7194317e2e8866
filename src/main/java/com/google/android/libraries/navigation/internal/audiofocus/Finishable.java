package com.google.android.libraries.navigation.internal.audiofocus;

/**
 * An object that can be finished.
 */
public interface Finishable {

    /**
     * AlertController treats this as the signal to run any pending retry.
     */
    void finish();
}
