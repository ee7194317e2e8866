// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzace).
package com.google.android.gms.internal.transportation_driver;

public final class zzace extends LogProtoBuilder {
  zzace() {
    super(new zzacf());
  }
}
