/*
 * Wraps zzzz's default instance; zzzz.zzm creates one for ordinal five, passing null.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzzy extends zzvj implements zzxa {
    public zzzy(zzzx protoEnumMapping) {
        super(zzzz.zzd());
    }

    private zzzy() {
        super(zzzz.zzd());
    }
}
