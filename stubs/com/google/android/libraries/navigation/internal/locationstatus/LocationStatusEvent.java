// Stand-in for the navigation SDK's GPS provider status event: whether the provider started.
package com.google.android.libraries.navigation.internal.locationstatus;

import com.google.android.libraries.navigation.internal.events.LocationTag;

public final class LocationStatusEvent implements LocationTag {
  public final boolean started;

  public LocationStatusEvent(boolean started) {
    this.started = started;
  }
}
