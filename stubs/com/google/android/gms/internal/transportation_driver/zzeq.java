// Stand-in for the phenotype configuration reader the snapshot conversion (zzep) belongs to (shaded as zzeq).
package com.google.android.gms.internal.transportation_driver;

public final class zzeq {}
