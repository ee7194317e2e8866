// Stand-in for the builder of the google.type.LatLng proto (DestinationPointBuilder).
package com.google.android.gms.internal.transportation_driver;

public final class DestinationPointBuilder extends zzvj {
  DestinationPointBuilder() {
    super(new DestinationPoint());
  }

  public DestinationPointBuilder setLatitude(double v) {
    this.<DestinationPoint>zzM().latitude = v;
    return this;
  }

  public DestinationPointBuilder setLongitude(double v) {
    this.<DestinationPoint>zzM().longitude = v;
    return this;
  }

  public DestinationPoint build() {
    return (DestinationPoint) zzn();
  }
}
