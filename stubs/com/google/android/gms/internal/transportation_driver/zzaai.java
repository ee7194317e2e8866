// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzaai).
package com.google.android.gms.internal.transportation_driver;

public final class zzaai extends LogProtoBuilder {
  zzaai() {
    super(new zzaaj());
  }
}
