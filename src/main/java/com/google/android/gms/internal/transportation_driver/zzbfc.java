/*
 * Abstract subtype of zzbfd that adds no members.
 */
package com.google.android.gms.internal.transportation_driver;

public abstract class zzbfc extends zzbfd {
}
