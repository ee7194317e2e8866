/*
 * Adds playing and locale setting to the alert creation that VibrationProvider offers.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import com.google.android.libraries.navigation.internal.requests.AlertRequest;
import com.google.android.libraries.navigation.internal.scheduling.Schedule;

import java.util.Locale;

/**
 * An object that can play audio alerts.
 */
public interface AlertHandler extends VibrationProvider {

    /**
     * AlertController passes itself as the Finishable, so calling finish() on it makes the
     * controller retry its pending preparation.
     */
    public abstract void play(final AlertRequest alertRequest, final Finishable finishable,
                              final Schedule.Mode mode);

    public abstract void setLocale(final Locale locale);
}
