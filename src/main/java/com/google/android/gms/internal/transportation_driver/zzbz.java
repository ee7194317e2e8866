/*
 * One-method callback; zzcd implements zzl by calling zzl on its two delegates.
 */
package com.google.android.gms.internal.transportation_driver;

public interface zzbz {

    public abstract void zzl();
}
