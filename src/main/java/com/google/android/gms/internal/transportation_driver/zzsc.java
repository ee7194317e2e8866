/*
 * Subclasses zzsb, adding only a public constructor, so an instance fits zzsb.zza.
 */
package com.google.android.gms.internal.transportation_driver;

final class zzsc extends zzsb {

    public zzsc() {
    }

}
