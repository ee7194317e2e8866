// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzacc).
package com.google.android.gms.internal.transportation_driver;

public final class zzacc extends LogProtoBuilder {
  zzacc() {
    super(new zzacd());
  }
}
