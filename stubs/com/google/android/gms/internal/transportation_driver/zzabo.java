// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzabo).
package com.google.android.gms.internal.transportation_driver;

public final class zzabo extends LogProtoBuilder {
  zzabo() {
    super(new zzabp());
  }
}
