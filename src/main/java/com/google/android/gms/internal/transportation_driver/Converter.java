/*
 * Single-method transformation from one object to another, used to turn raw flag values into typed
 * ones.
 */
package com.google.android.gms.internal.transportation_driver;

public interface Converter {
    Object convert(Object obj);
}
