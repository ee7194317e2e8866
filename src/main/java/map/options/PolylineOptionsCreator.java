/*
 * Moves PolylineOptions across a Parcel as numbered fields 2 to 13. write gathers values through
 * the PolylineOptions getters, so caps are written normalized and styles carry the polyline's
 * width and visibility. readFromParcel reads fields up to the recorded end, then hands them to the
 * twelve-argument constructor. Cap, Pattern2 and StyleSpan2 values are read with their own
 * CREATORs.
 */
package map.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.ox.a_2;
import com.google.android.libraries.navigation.internal.ox.c_2;

import java.util.ArrayList;

/** Reads and writes {@link PolylineOptions} from and to a {@link Parcel}. */
public final class PolylineOptionsCreator implements Parcelable.Creator {
  public static PolylineOptions readFromParcel(Parcel parcel) {
    int end = a_2.a(parcel);
    ArrayList points = null;
    // Locals left unset keep these values. The constructor replaces null caps with butt caps and a
    // null style list with an empty list. A missing width, color or visibility field yields 0, 0
    // or false instead of the class defaults of 10, black and true.
    Cap startCap = null;
    Cap endCap = null;
    ArrayList pattern = null;
    ArrayList styles = null;
    float width = 0.0f;
    float zIndex = 0.0f;
    int color = 0;
    boolean visible = false;
    boolean geodesic = false;
    boolean clickable = false;
    int jointType = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The switch keys on the low 16 bits of each header. Ids with no case go to a_2.n along with
      // the header and change no local.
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
          width = a_2.c(parcel, header);
          break;
        }
        case 4: {
          color = a_2.d(parcel, header);
          break;
        }
        case 5: {
          zIndex = a_2.c(parcel, header);
          break;
        }
        case 6: {
          visible = a_2.o(parcel, header);
          break;
        }
        case 7: {
          geodesic = a_2.o(parcel, header);
          break;
        }
        case 8: {
          clickable = a_2.o(parcel, header);
          break;
        }
        case 9: {
          startCap = a_2.a(parcel, header, Cap.CREATOR);
          break;
        }
        case 10: {
          endCap = a_2.a(parcel, header, Cap.CREATOR);
          break;
        }
        case 11: {
          jointType = a_2.d(parcel, header);
          break;
        }
        case 12: {
          pattern = a_2.b(parcel, header, Pattern2.CREATOR);
          break;
        }
        case 13: {
          styles = a_2.b(parcel, header, StyleSpan2.CREATOR);
        }
      }
    }
    a_2.m(parcel, end);
    return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern, styles);
  }

  public static void write(PolylineOptions polylineOptions, Parcel parcel, int flags) {
    int start = c_2.a(parcel, 20293);
    c_2.d(parcel, 2, polylineOptions.getPoints(), false);
    c_2.a(parcel, 3, polylineOptions.getWidth());
    c_2.a(parcel, 4, polylineOptions.getColor());
    c_2.a(parcel, 5, polylineOptions.getZIndex());
    c_2.a(parcel, 6, polylineOptions.isVisible());
    c_2.a(parcel, 7, polylineOptions.isGeodesic());
    c_2.a(parcel, 8, polylineOptions.isClickable());
    // Caps are written with the caller's flags and read back in cases 9 and 10 through
    // Cap.CREATOR.
    c_2.a(parcel, 9, polylineOptions.getStartCap(), flags, false);
    c_2.a(parcel, 10, polylineOptions.getEndCap(), flags, false);
    c_2.a(parcel, 11, polylineOptions.getJointType());
    c_2.d(parcel, 12, polylineOptions.getPattern(), false);
    c_2.d(parcel, 13, polylineOptions.getStyles(), false);
    c_2.b(parcel, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return PolylineOptionsCreator.readFromParcel(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PolylineOptions[size];
  }
}
