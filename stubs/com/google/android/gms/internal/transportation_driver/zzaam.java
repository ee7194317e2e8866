// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzaam).
package com.google.android.gms.internal.transportation_driver;

public final class zzaam extends LogProtoBuilder {
  zzaam() {
    super(new zzaan());
  }
}
