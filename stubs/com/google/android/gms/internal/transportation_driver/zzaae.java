// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzaae).
package com.google.android.gms.internal.transportation_driver;

public final class zzaae extends LogProtoBuilder {
  zzaae() {
    super(new zzaaf());
  }
}
