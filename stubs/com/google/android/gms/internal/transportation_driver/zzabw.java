// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzabw).
package com.google.android.gms.internal.transportation_driver;

public final class zzabw extends LogProtoBuilder {
  zzabw() {
    super(new zzabz());
  }
}
