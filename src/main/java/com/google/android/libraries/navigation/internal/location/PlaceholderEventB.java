/*
 * Marker LocationTag with no data; its toString always throws NoSuchMethodError instead of
 * returning text.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.events.LocationTag;

public final class PlaceholderEventB implements LocationTag {
  @Override
  public final String toString() {
    throw new NoSuchMethodError();
  }
}
