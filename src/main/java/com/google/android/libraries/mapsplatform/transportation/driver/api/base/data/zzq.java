/*
 * Provides a single shared, stateless Guava Function, held in zza behind a private constructor,
 * that turns a TaskInfo into a zzaeh.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import com.google.common.base.Function;

import com.google.android.gms.internal.transportation_driver.zzaeg;
import com.google.android.gms.internal.transportation_driver.zzaeh;
import com.google.android.gms.internal.transportation_driver.zzzh;

public final class zzq implements Function {
    public static final zzq zza = new zzq();

    private zzq() {
    }

    // Converts a TaskInfo into its proto form.
    @Override
    public final Object apply(Object input) {
        // Any input that is not a TaskInfo throws ClassCastException. The duration passes through
        // zzzh.zzb before it reaches the builder.
        TaskInfo source = (TaskInfo) input;
        zzaeg builder = zzaeh.zze();
        builder.zzb(source.getTaskId());
        builder.zza(zzzh.zzb(source.getTaskDurationSeconds()));
        return (zzaeh) builder.zzn();
    }
}
