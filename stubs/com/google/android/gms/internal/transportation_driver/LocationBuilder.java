// Stand-in for the builder of the location proto an envelope message carries (LocationBuilder).
package com.google.android.gms.internal.transportation_driver;

public final class LocationBuilder extends zzvj {
  LocationBuilder() {
    super(new LocationMessage());
  }
}
