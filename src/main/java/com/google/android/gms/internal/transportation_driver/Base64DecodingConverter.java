/*
 * Converter wrapper that Base64-decodes a String input into bytes and hands those bytes to the
 * delegate converter, whose result is returned.
 */
package com.google.android.gms.internal.transportation_driver;

import android.util.Base64;

public final class Base64DecodingConverter implements Converter {
    public final Converter delegate;

    public Base64DecodingConverter(Converter converter) {
        this.delegate = converter;
    }

    @Override
    public final Object convert(Object value) {
        // The input must be a String; any other type throws ClassCastException before decoding.
        return delegate.convert(Base64.decode((String) value, 3));
    }
}
