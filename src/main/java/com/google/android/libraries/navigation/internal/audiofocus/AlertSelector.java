package com.google.android.libraries.navigation.internal.audiofocus;

import com.google.android.libraries.navigation.internal.requests.AlertRequest;

/**
 * Interface for an alert handler that can choose the sound for a request.
 */
public interface AlertSelector extends AlertHandler {

    /**
     * Returns whether this handler can play the sound for the given request.
     */
    boolean canPlay(AlertRequest request);
}
