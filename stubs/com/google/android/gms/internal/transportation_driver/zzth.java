// Stand-in for the google.protobuf.BoolValue wrapper proto (shaded as zzth).
package com.google.android.gms.internal.transportation_driver;

public final class zzth extends zzvo {
  boolean value;

  zzth() {}

  public static zzth zze(boolean value) {
    zzth message = new zzth();
    message.value = value;
    return message;
  }

  public boolean getValue() {
    return value;
  }
}
