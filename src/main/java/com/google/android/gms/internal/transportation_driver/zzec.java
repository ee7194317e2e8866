/*
 * Empty marker type; zzed takes one in its public constructor, and callers pass null.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzec {}
