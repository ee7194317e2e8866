// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzaag).
package com.google.android.gms.internal.transportation_driver;

public final class zzaag extends LogProtoBuilder {
  zzaag() {
    super(new zzaah());
  }
}
