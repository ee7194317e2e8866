// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzabk).
package com.google.android.gms.internal.transportation_driver;

public final class zzabk extends LogProtoBuilder {
  zzabk() {
    super(new zzabl());
  }
}
