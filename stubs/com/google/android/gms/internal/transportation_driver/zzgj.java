// Stand-in for the phenotype flag-store component (shaded as zzgj).
package com.google.android.gms.internal.transportation_driver;

public interface zzgj {}
