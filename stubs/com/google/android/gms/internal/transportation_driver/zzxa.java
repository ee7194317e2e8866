// Stand-in for protobuf-lite's MessageLiteOrBuilder (shaded as zzxa).
package com.google.android.gms.internal.transportation_driver;

public interface zzxa {}
