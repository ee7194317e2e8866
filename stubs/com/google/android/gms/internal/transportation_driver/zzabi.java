// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzabi).
package com.google.android.gms.internal.transportation_driver;

public final class zzabi extends LogProtoBuilder {
  zzabi() {
    super(new zzabj());
  }
}
