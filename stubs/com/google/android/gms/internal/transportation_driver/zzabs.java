// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzabs).
package com.google.android.gms.internal.transportation_driver;

public final class zzabs extends LogProtoBuilder {
  zzabs() {
    super(new zzabt());
  }
}
