/*
 * Stateless singleton converter that returns its input cast to String; a non-String input throws
 * ClassCastException, and null passes through.
 */
package com.google.android.gms.internal.transportation_driver;

public final class StringIdentityConverter implements Converter {
    public static final StringIdentityConverter INSTANCE = new StringIdentityConverter();

    private StringIdentityConverter() {
    }

    @Override
    public final Object convert(Object input) {
        return (String) input;
    }
}
