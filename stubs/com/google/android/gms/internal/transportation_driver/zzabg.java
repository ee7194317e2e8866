// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzabg).
package com.google.android.gms.internal.transportation_driver;

public final class zzabg extends LogProtoBuilder {
  zzabg() {
    super(new zzabh());
  }
}
