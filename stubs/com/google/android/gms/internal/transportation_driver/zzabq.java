// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzabq).
package com.google.android.gms.internal.transportation_driver;

public final class zzabq extends LogProtoBuilder {
  zzabq() {
    super(new zzabr());
  }
}
