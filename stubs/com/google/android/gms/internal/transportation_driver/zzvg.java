// Stand-in for the google.protobuf.DoubleValue wrapper proto (shaded as zzvg).
package com.google.android.gms.internal.transportation_driver;

public final class zzvg extends zzvo {
  double value;

  zzvg() {}

  public static zzvg zze(double value) {
    zzvg message = new zzvg();
    message.value = value;
    return message;
  }

  public double getValue() {
    return value;
  }
}
