// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzaak).
package com.google.android.gms.internal.transportation_driver;

public final class zzaak extends LogProtoBuilder {
  zzaak() {
    super(new zzaal());
  }
}
