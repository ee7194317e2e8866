package com.google.android.libraries.navigation.internal.audiofocus;

import java.util.Locale;

/**
 * An {@link AlertHandler} that can indicate if it supports a certain locale.
 */
public interface LocaleAwareHandler extends AlertHandler {

    /**
     * Returns whether this handler can play alerts in the given locale.
     */
    public abstract boolean supportsLocale(final Locale locale);
}
