/*
 * Implements zzvu with only a public no-argument constructor.
 */
package com.google.android.gms.internal.transportation_driver;

final class zzry implements zzvu {

    public zzry() {
    }

}
