// Stand-in for the phenotype flag registry key (FlagKey).
package com.google.android.gms.internal.transportation_driver;

public final class FlagKey {}
