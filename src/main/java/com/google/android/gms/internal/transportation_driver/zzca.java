/*
 * Stateless Guava Function, shared through zza, that turns one stop entry (zzaed) into a
 * VehicleStop by applying VehicleStop.fromProto to its zzf() field.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.base.Function;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;

public final class zzca implements Function {

    public static final zzca zza;

    private zzca() {
    }

    static {
        zza = new zzca();
    }

    @Override
    public Object apply(Object o) {
        return VehicleStop.fromProto(((zzaed) o).zzf());
    }
}
