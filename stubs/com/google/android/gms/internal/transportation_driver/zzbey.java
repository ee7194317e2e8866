// Stand-in for the SDK's shaded date-time of the current instant (shaded as zzbey), on its in-tree
// base zzbfe: made at the current time in the ISO chronology; zza() gives its epoch milliseconds.
package com.google.android.gms.internal.transportation_driver;

public final class zzbey extends zzbfe {}
