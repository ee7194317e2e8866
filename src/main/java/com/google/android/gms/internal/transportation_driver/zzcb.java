/*
 * Turns a vehicle response into an immutable list of VehicleStops through zzca.zza; a null
 * response gives an empty list. copyOf materializes the lazy Lists.transform view.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

public final class zzcb {

    public static final zzcb zza;

    private zzcb() {
    }

    static {
        zza = new zzcb();
    }

    public ImmutableList zza(Object response) {
        zzadj vehicleResponse = (zzadj) response;
        return vehicleResponse == null ? ImmutableList.of()
                : ImmutableList.copyOf(Lists.transform(vehicleResponse.zzp(), zzca.zza));
    }
}
