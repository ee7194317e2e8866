// Stand-in for protobuf-lite's Parser (shaded as zzxg).
package com.google.android.gms.internal.transportation_driver;

public interface zzxg {}
