// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzabe).
package com.google.android.gms.internal.transportation_driver;

public final class zzabe extends LogProtoBuilder {
  zzabe() {
    super(new zzabf());
  }
}
