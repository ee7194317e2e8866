/*
 * Provides a singleton zzvv that accepts a number exactly when zzsa.zzb returns nonzero for it.
 */
package com.google.android.gms.internal.transportation_driver;

final class zzrz implements zzvv {
    static final zzvv zza = new zzrz();

    private zzrz() {
    }

    @Override
    public final boolean zza(int number) {
        return zzsa.zzb(number) != 0;
    }
}
