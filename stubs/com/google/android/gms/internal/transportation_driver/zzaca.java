// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzaca).
package com.google.android.gms.internal.transportation_driver;

public final class zzaca extends LogProtoBuilder {
  zzaca() {
    super(new zzacb());
  }
}
