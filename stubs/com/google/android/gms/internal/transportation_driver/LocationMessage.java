// Stand-in for the location proto an envelope message carries (LocationMessage).
package com.google.android.gms.internal.transportation_driver;

public final class LocationMessage extends zzvo {
  LocationMessage() {}

  public static LocationMessage getDefault() {
    return new LocationMessage();
  }
}
