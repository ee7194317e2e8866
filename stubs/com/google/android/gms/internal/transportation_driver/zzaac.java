// Stand-in for the builder of one of the SDK's event-log protos (shaded as zzaac).
package com.google.android.gms.internal.transportation_driver;

public final class zzaac extends LogProtoBuilder {
  zzaac() {
    super(new zzaad());
  }
}
