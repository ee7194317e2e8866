/*
 * Location attributes variant whose key is the field created from the name geoa-location; the
 * constructor passes null to the parent.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.fields.LocationField;

public final class GeoaLocationSource extends LocationAttributes {
  @Override
  public final LocationField getLocationKey() {
    return createField("geoa-location");
  }

  protected GeoaLocationSource() {
    super(null);
  }
}
