/*
 * Holds the settings for drawing a polyline, including a cap at each end, a joint type, a dash
 * pattern and per-span stroke styles. It writes them to a Parcel through PolylineOptionsCreator,
 * which also serves as CREATOR. Getters that return lists hand out fresh lists. getStyles rebuilds
 * every span so its style carries this polyline's width and visibility, and because the writer
 * reads through the getters, the parcel holds these adjusted styles rather than the stored ones.
 */
package map.options;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.libraries.navigation.internal.ox.b_2;

import java.util.ArrayList;
import java.util.List;

/** Parcelable options describing a polyline: its points, stroke, caps, pattern and style spans. */
public final class PolylineOptions extends b_2 {
  public static final Parcelable.Creator<PolylineOptions> CREATOR = new PolylineOptionsCreator();
  public final List<LatLng> points;
  public float width = 10.0f;
  public int color = Color.BLACK;
  public float zIndex = 0.0f;
  public boolean visible = true;
  public boolean geodesic = false;
  public boolean clickable = false;
  @NonNull
  public Cap startCap = new ButtCap();
  @NonNull
  public Cap endCap = new ButtCap();
  public int jointType = 0;
  public List<Pattern2> pattern = null;
  public List<StyleSpan2> styles = new ArrayList<StyleSpan2>();



  public PolylineOptions() {
    points = new ArrayList<LatLng>();
  }

  /**
   * Null caps and a null style list keep the field defaults, butt caps and an empty list, so those
   * fields are never null afterwards. Points and pattern are stored as passed, and pattern may
   * stay null.
   */
  public PolylineOptions(
          List points,
          float width,
          int color,
          float zIndex,
          boolean visible,
          boolean geodesic,
          boolean clickable,
          Cap startCap,
          Cap endCap,
          int jointType,
          List<Pattern2> pattern,
          List<StyleSpan2> styles) {
    this.points = points;
    this.width = width;
    this.color = color;
    this.zIndex = zIndex;
    this.visible = visible;
    this.geodesic = geodesic;
    this.clickable = clickable;
    if (startCap != null) {
      this.startCap = startCap;
    }
    if (endCap != null) {
      this.endCap = endCap;
    }
    this.jointType = jointType;
    this.pattern = pattern;
    if (styles != null) {
      this.styles = styles;
    }
  }


  /**
   * Returns the cap after normalize(), so callers and the parcel writer see that form rather than
   * the stored field.
   */
  @NonNull
  public final Cap getEndCap() {
    return endCap.normalize();
  }


  public final int getJointType() {
    return jointType;
  }


  /** Returns the style spans with this polyline's width and visibility applied to each style. */
  public final List<StyleSpan2> getStyles() {
    int size = styles.size();
    ArrayList<StyleSpan2> result = new ArrayList<StyleSpan2>(size);
    for (StyleSpan2 span : styles) {
      StrokeStyle style = span.getStyle();
      StrokeStyle.StrokeStyleBuilder builder = new StrokeStyle.StrokeStyleBuilder(style);
      // With width 12 and visible false, for example, a span whose style has width 5 comes back
      // with width 12 and hidden, and its segment count is carried over unchanged.
      builder.width = width;
      builder.visible = visible;
      StrokeStyle adjustedStyle = builder.build();
      double segments = span.getSegments();
      result.add(new StyleSpan2(adjustedStyle, segments));
    }
    return result;
  }


  public final List<Pattern2> getPattern() {
    return pattern != null ? new ArrayList<Pattern2>(pattern) : null;
  }

 /* *
   * Gets a copy of the vertices.*/
  public final List<LatLng> getPoints() {
    return new ArrayList<LatLng>(points);
  }

 /* *
   * Gets the color value associated with this polyline. The default value is {@link Color#BLACK}.*/
  public final int getColor() {
    return color;
  }

 /* *get start cap*/
  @NonNull
  public final Cap getStartCap() {
    return startCap.normalize();
  }

  public final float getWidth() {
    return width;
  }

  public final float getZIndex() {
    return zIndex;
  }

 /* *
   * Gets the clickability status of this polyline.
   * <p>
   * The default value is {@code false} <i>(not clickable)</i>.*/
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
    PolylineOptionsCreator.write(this, parcel, flags);
  }
}
