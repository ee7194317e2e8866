// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzzr).
package com.google.android.gms.internal.transportation_driver;

public final class zzzr extends LogProtoBuilder {
  zzzr() {
    super(new zzzs());
  }
}
