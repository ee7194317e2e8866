// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzabm).
package com.google.android.gms.internal.transportation_driver;

public final class zzabm extends LogProtoBuilder {
  zzabm() {
    super(new zzabn());
  }
}
