// Stand-in for the navigation SDK's Waypoint: a position with an optional title.
package com.google.android.libraries.navigation;

import java.util.Objects;
import map.options.LatLng;

public final class Waypoint {
  private final LatLng position;
  private final String title;

  private Waypoint(LatLng position, String title) {
    this.position = position;
    this.title = title;
  }

  public static Builder builder() {
    return new Builder();
  }

  public LatLng getPosition() {
    return position;
  }

  public String getTitle() {
    return title;
  }

  /** Waypoints here are built from coordinates only. */
  public String getPlaceId() {
    // Always null in this stub, unlike the Navigation SDK, where a waypoint built from a place ID
    // returns that ID here.
    return null;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Waypoint
        && Objects.equals(position, ((Waypoint) o).position)
        && Objects.equals(title, ((Waypoint) o).title);
  }

  @Override
  public int hashCode() {
    return Objects.hash(position, title);
  }

  public static final class Builder {
    private LatLng position;
    private String title;

    public Builder setLatLng(double latitude, double longitude) {
      position = new LatLng(latitude, longitude);
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Waypoint build() {
      return new Waypoint(position, title);
    }
  }
}
