// Stand-in for the builder of the Fleet Engine GNSS satellite proto (shaded as zzaez).
package com.google.android.gms.internal.transportation_driver;

public final class zzaez extends LogProtoBuilder {
  zzaez() {
    super(new zzafa());
  }
}
