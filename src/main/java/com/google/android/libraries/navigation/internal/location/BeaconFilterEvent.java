/*
 * Event posted on the bus to change the beacon filter; it stores the given set of UUIDs as is.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.events.LocationTag;

import java.util.Set;
import java.util.UUID;

public final class BeaconFilterEvent implements LocationTag {
  public final Set<UUID> uuids;

  public BeaconFilterEvent(Set<UUID> uuids) {
    this.uuids = uuids;
  }
}
