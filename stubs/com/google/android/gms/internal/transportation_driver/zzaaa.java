// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzaaa).
package com.google.android.gms.internal.transportation_driver;

public final class zzaaa extends LogProtoBuilder {
  zzaaa() {
    super(new zzaab());
  }
}
