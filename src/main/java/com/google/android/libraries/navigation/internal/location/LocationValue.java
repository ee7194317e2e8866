/*
 * Wraps an Android Location as a LocationAttributes value that is created only through of(). Its
 * location key is a field named "location".
 */
package com.google.android.libraries.navigation.internal.location;

import android.location.Location;

/**
 * Value that wraps a Location, keyed by the field named "location".
 */
@com.google.android.libraries.navigation.internal.annotations.ValueType
public final class LocationValue extends LocationAttributes {
    private LocationValue(Location location) {
        super(location);
    }

    public static LocationValue of(Location location) {
        return new LocationValue(location);
    }

    @Override
    public com.google.android.libraries.navigation.internal.fields.LocationField getLocationKey() {
        return createField("location");
    }
}
