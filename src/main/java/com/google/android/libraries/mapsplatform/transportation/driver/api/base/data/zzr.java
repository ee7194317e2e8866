/*
 * Provides a single shared, stateless Guava Function, held in zza, that maps a zzaeh to a TaskInfo
 * built through TaskInfo.builder().
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import com.google.common.base.Function;

import com.google.android.gms.internal.transportation_driver.zzaeh;

public final class zzr implements Function {
    public static final zzr zza = new zzr();

    private zzr() {
    }

    // Converts a task proto back into a TaskInfo; a missing duration becomes 0.
    @Override
    public final Object apply(Object input) {
        zzaeh proto = (zzaeh) input;
        // zzd().zze() is read only when zzj() is true; otherwise 0 is used, and
        // setTaskDurationSeconds is called either way.
        long duration = proto.zzj()
                ? proto.zzd().zze()
                : 0L;
        TaskInfo.Builder builder = TaskInfo.builder();
        builder.setTaskId(proto.zzg());
        builder.setTaskDurationSeconds(duration);
        return builder.build();
    }
}
