/*
 * Holds the settings for drawing a polygon and writes them to a Parcel through
 * PolygonOptionsCreator, whose instance also serves as CREATOR for reading them back. The no-arg
 * constructor starts with empty point and hole lists plus the field defaults below. The full
 * constructor, used by the reader, takes every value as given. The getters for points, holes and
 * stroke pattern hand out new lists, so callers can change the result without changing this
 * object's own list.
 */
package map.options;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.ox.b_2;

import java.util.ArrayList;
import java.util.List;

/** Parcelable options describing a polygon: its points, holes and stroke and fill settings. */
public final class PolygonOptions extends b_2 {
  public static final Parcelable.Creator<PolygonOptions> CREATOR = new PolygonOptionsCreator();
  public final List<LatLng> points;
  public final List<List<LatLng>> holes;
  public float strokeWidth = 10.0f;
  public int strokeColor = Color.BLACK;
  public int fillColor = Color.TRANSPARENT;
  public float zIndex = 0.0f;
  public boolean visible = true;
  public boolean geodesic = false;
  public boolean clickable = false;
  public int strokeJointType = 0;
  public List<Pattern2> strokePattern = null;

  public PolygonOptions() {
    points = new ArrayList<LatLng>();
    holes = new ArrayList<List<LatLng>>();
  }

  /**
   * Lists are stored as passed, without copying, so a caller that keeps a list can still change
   * this object's points or holes. The holes parameter is a raw List.
   */
  public PolygonOptions(
          List<LatLng> points,
          List holes,
          float strokeWidth,
          int strokeColor,
          int fillColor,
          float zIndex,
          boolean visible,
          boolean geodesic,
          boolean clickable,
          int strokeJointType,
          List<Pattern2> strokePattern) {
    this.points = points;
    this.holes = holes;
    this.strokeWidth = strokeWidth;
    this.strokeColor = strokeColor;
    this.fillColor = fillColor;
    this.zIndex = zIndex;
    this.visible = visible;
    this.geodesic = geodesic;
    this.clickable = clickable;
    this.strokeJointType = strokeJointType;
    this.strokePattern = strokePattern;
  }

  /**
   * The copy is shallow: each inner hole list is the same object held here, so changing a hole
   * through the result changes this polygon.
   */
  public final List<List<LatLng>> getHoles() {
    // Returns a copy of the list.
    return new ArrayList<List<LatLng>>(holes);
  }

  public final List<LatLng> getPoints() {
    // Returns a copy of the list.
    return new ArrayList<LatLng>(points);
  }


  public final int getStrokeColor() {
    return strokeColor;
  }


  public final int getStrokeJointType() {
    return strokeJointType;
  }


  public final int getFillColor() {
    return fillColor;
  }


  /**
   * A null pattern is returned as null, not as an empty list, so callers must check for null.
   */
  public final List<Pattern2> getStrokePattern() {
    return strokePattern != null ? new ArrayList<Pattern2>(strokePattern) : null;
  }


  public final float getStrokeWidth() {
    return strokeWidth;
  }


  public final float getZIndex() {
    return zIndex;
  }


  public final boolean isClickable() {
    return clickable;
  }


  public final boolean isGeodesic() {
    return geodesic;
  }


  public final boolean isVisible() {
    return visible;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    PolygonOptionsCreator.write(this, parcel);
  }
}
