/*
 * Builder-style wrapper over a zzzw instance; its setters return this for chaining.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzzv extends zzvj implements zzxa {
    public zzzv(zzzq ignored) {
        super(zzzw.zze());
    }

    public final zzzv zza(int value) {
        // While the zzb flag is set, zzr runs once and the flag clears before the first write.
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        zzzw.zzf((zzzw) this.zza, value);
        return this;
    }

    public final zzzv zzb(String value) {
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        zzzw.zzg((zzzw) this.zza, value);
        return this;
    }

    private zzzv() {
        super(zzzw.zze());
    }
}
