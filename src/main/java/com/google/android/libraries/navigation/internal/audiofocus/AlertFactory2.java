/*
 * Builds a sound alert from the request's sound resource, at the alert level read from
 * preferences, and serves as a VibrationProvider.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.alerts.AlertLevel;
import com.google.android.libraries.navigation.internal.settings.PreferenceStore;
import com.google.android.libraries.navigation.internal.requests.AlertRequest;

public final class AlertFactory2 implements VibrationProvider {
    private final Resources resources;
    private final AlertFactory factory;
    private final PreferenceStore localeProvider;

    public AlertFactory2(final Resources resources,
                         final AlertFactory alertFactory,
                         final PreferenceStore localeProvider) {

        this.resources = resources;
        factory = alertFactory;
        this.localeProvider = localeProvider;
    }

    /**
     * The level is read on every call, so a preference change applies to the next alert. Requests
     * without a sound resource yield null instead of an alert.
     */
    @Override
    public final Alert create(final AlertRequest request) {
        final AlertLevel level = AlertLevel.fromPreferences(localeProvider);
        final boolean isVibratingRequest = request.hasSoundResource();
        Alert alert = null;
        if (isVibratingRequest) {
            AlertFactory alertFactory = this.factory;
            final Resources resources = this.resources;
            alert = alertFactory.create(resources, request.soundResource, level);
        }
        return alert;
    }

    /**
     * Empty, because create keeps no state between calls and release has nothing to undo.
     */
    @Override
    public final void release() {
    }
}
