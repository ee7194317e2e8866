package com.google.android.gms.internal.transportation_driver;

import com.google.common.collect.f0_2;
import com.google.common.collect.v_2;

public final class zzcb {

    public static final zzcb zza;

    private zzcb() {
    }

    static {
        zza = new zzcb();
    }

    public v_2 zza(Object response) {
        zzadj vehicleResponse = (zzadj) response;
        // A null response yields an empty list rather than null. Otherwise each stop goes through
        // zzca.
        return vehicleResponse == null ? v_2.J()
                : v_2.y(f0_2.k(vehicleResponse.zzp(), zzca.zza));
    }
}
