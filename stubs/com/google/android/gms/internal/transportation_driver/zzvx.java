// Stand-in for protobuf-lite's constructor-tag interface (shaded as zzvx) (zzvx).
package com.google.android.gms.internal.transportation_driver;

public interface zzvx {}
