// Stand-in for the metadata proto a trip record carries (MetadataMessage).
package com.google.android.gms.internal.transportation_driver;

public final class MetadataMessage extends zzvo {}
