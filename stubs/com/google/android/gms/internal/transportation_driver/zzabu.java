// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzabu).
package com.google.android.gms.internal.transportation_driver;

public final class zzabu extends LogProtoBuilder {
  zzabu() {
    super(new zzabv());
  }
}
