/*
 * Holds a single public static field zza of its own type, which starts as null.
 */
package com.google.android.gms.internal.transportation_driver;

public class zzsb {
    public static zzsb zza;
}
