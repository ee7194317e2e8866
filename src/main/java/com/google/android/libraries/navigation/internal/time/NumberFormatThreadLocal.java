/*
 * Gives each thread its own LocalizedNumberFormat, created on first use with the default locale,
 * so formatters are never shared across threads.
 */
package com.google.android.libraries.navigation.internal.time;

final class NumberFormatThreadLocal extends ThreadLocal<DurationFormatter.LocalizedNumberFormat> {
    private static DurationFormatter.LocalizedNumberFormat createHolder() {
        return new DurationFormatter.LocalizedNumberFormat();
    }

    @Override
    public final DurationFormatter.LocalizedNumberFormat initialValue() {
        return createHolder();
    }

    public NumberFormatThreadLocal() {
    }
}
