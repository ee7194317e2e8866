// Stand-in for the navigation SDK's guidance data source.
package com.google.android.libraries.navigation.internal.requests;

import com.google.android.libraries.navigation.internal.location.GeoLocation;

public interface RequestSource {
  boolean lookup(long dataVersion);

  boolean request(GeoLocation location);
}
