// Stand-in for the navigation SDK's location event base: an event-bus event carrying a location under a named key.
package com.google.android.libraries.navigation.internal.location;

import android.location.Location;
import com.google.android.libraries.navigation.internal.events.LocationTag;
import com.google.android.libraries.navigation.internal.fields.LocationField;

public abstract class LocationAttributes implements LocationTag {
  public final Location location;

  protected LocationAttributes(Location location) {
    this.location = location;
  }

  public abstract LocationField getLocationKey();

  protected static LocationField createField(String name) {
    return new LocationField(name);
  }
}
