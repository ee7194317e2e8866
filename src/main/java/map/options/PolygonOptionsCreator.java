/*
 * Moves PolygonOptions across a Parcel as numbered fields 2 to 12. write takes most values through
 * getters but passes the holes field itself as field 3. readFromParcel reads fields up to the
 * recorded end into locals, then calls the eleven-argument PolygonOptions constructor.
 * readFromParcel is an instance method, reached through the CREATOR instance's createFromParcel.
 */
package map.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.ox.a_2;
import com.google.android.libraries.navigation.internal.ox.c_2;

import java.util.ArrayList;

/**
 * Helper class to serialize {@link PolygonOptions} to a {@link Parcel}.
 */
public final class PolygonOptionsCreator implements Parcelable.Creator {
  public static void write(PolygonOptions polygonOptions, Parcel parcel) {
    int start = c_2.a(parcel, 20293);
    c_2.d(parcel, 2, polygonOptions.getPoints(), false);
    c_2.b(parcel, 3, polygonOptions.holes, false);
    c_2.a(parcel, 4, polygonOptions.getStrokeWidth());
    c_2.a(parcel, 5, polygonOptions.getStrokeColor());
    c_2.a(parcel, 6, polygonOptions.getFillColor());
    c_2.a(parcel, 7, polygonOptions.getZIndex());
    c_2.a(parcel, 8, polygonOptions.isVisible());
    c_2.a(parcel, 9, polygonOptions.isGeodesic());
    c_2.a(parcel, 10, polygonOptions.isClickable());
    c_2.a(parcel, 11, polygonOptions.getStrokeJointType());
    c_2.d(parcel, 12, polygonOptions.getStrokePattern(), false);
    c_2.b(parcel, start);
  }

  public final PolygonOptions readFromParcel(Parcel parcel) {
    int end = a_2.a(parcel);
    // Holes starts as an empty list that case 3 fills in place, so a parcel without field 3 still
    // yields an empty hole list. Points stays null when field 2 is absent.
    ArrayList holes = new ArrayList<>();
    ArrayList strokePattern = null;
    // Missing fields fall back to these zeros and falses, not to the class defaults. A parcel
    // without field 4 gives a stroke width of 0 rather than 10, and one without field 8 gives an
    // invisible polygon.
    float zIndex = 0.0f;
    int strokeColor = 0;
    int fillColor = 0;
    boolean visible = false;
    boolean geodesic = false;
    boolean clickable = false;
    int strokeJointType = 0;
    float strokeWidth = 0.0f;
    ArrayList points = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (0xFFFF & header) {
        default: {
          a_2.n(parcel, header);
          break;
        }
        case 2: {
          points = a_2.b(parcel, header, LatLng.CREATOR);
          break;
        }
        case 3: {
          // The hole lists are read using this class's class loader, which is passed to a_2.a
          // together with the holes list to fill.
          a_2.a(parcel, header, holes, PolygonOptionsCreator.class.getClassLoader());
          break;
        }
        case 4: {
          strokeWidth = a_2.c(parcel, header);
          break;
        }
        case 5: {
          strokeColor = a_2.d(parcel, header);
          break;
        }
        case 6: {
          fillColor = a_2.d(parcel, header);
          break;
        }
        case 7: {
          zIndex = a_2.c(parcel, header);
          break;
        }
        case 8: {
          visible = a_2.o(parcel, header);
          break;
        }
        case 9: {
          geodesic = a_2.o(parcel, header);
          break;
        }
        case 10: {
          clickable = a_2.o(parcel, header);
          break;
        }
        case 11: {
          strokeJointType = a_2.d(parcel, header);
          break;
        }
        case 12: {
          strokePattern = a_2.b(parcel, header, Pattern2.CREATOR);
        }
      }
    }
    a_2.m(parcel, end);
    return new PolygonOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, strokeJointType, strokePattern);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return this.readFromParcel(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PolygonOptions[size];
  }
}
