package com.google.android.libraries.navigation.internal.location2;

import android.location.Location;

/**
 * Read-only access to a location, with its enabled and freshness status.
 */
public interface LocationSource {

  /** Whether this {@link LocationSource} is in a enabled state. */
  public boolean isEnabled();

  /** Whether the location is considered fresh. */
  public boolean isFresh();

  /** Returns the location. */
  Location getLocation();
}
