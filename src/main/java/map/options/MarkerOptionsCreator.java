/*
 * Moves MarkerOptions across a Parcel as numbered fields. write reads each property through its
 * getter and emits it under a fixed id from 2 to 17, skipping 16. readFromParcel walks the fields
 * up to the recorded end, stores each recognised id in a local, and passes all fifteen values to
 * the MarkerOptions constructor. The ids in the two methods must stay in step: changing an id on
 * only one side makes the other side send that value to a different property or to the default
 * branch.
 */
package map.options;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.ox.a_2;
import com.google.android.libraries.navigation.internal.ox.c_2;

/** Reads and writes {@link MarkerOptions} from and to a {@link Parcel}. */
public final class MarkerOptionsCreator implements Parcelable.Creator {
  public static MarkerOptions readFromParcel(Parcel parcel) {
    int end = a_2.a(parcel);
    LatLng latLng = null;
    String title = null;
    String snippet = null;
    IBinder iBinder = null;
    // These starting values are what a MarkerOptions gets when a field is missing from the parcel.
    // Alpha starts at 1 and the info window's horizontal anchor at 0.5; everything else starts at
    // zero, false or null.
    float zIndex = 0.0f;
    float anchorU = 0.0f;
    float anchorV = 0.0f;
    float rotation = 0.0f;
    float infoWindowAnchorV = 0.0f;
    boolean draggable = false;
    boolean visible = false;
    boolean flat = false;
    float infoWindowAnchorU = 0.5f;
    int displayLevel = 0;

    float alpha = 1.0f;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Only the low 16 bits of the header name the field. Ids with no case, such as 16, are
      // handed to a_2.n with their header and change no local.
      switch (0xFFFF & header) {
        default: {
          a_2.n(parcel, header);
          break;
        }

        case 2: {
          latLng = a_2.a(parcel, header, LatLng.CREATOR);
          break;
        }

        case 3: {
          title = a_2.j(parcel, header);
          break;
        }

        case 4: {
          snippet = a_2.j(parcel, header);
          break;
        }

        case 5: {
          iBinder = a_2.g(parcel, header);
          break;
        }

        case 6: {
          anchorU = a_2.c(parcel, header);
          break;
        }

        case 7: {
          anchorV = a_2.c(parcel, header);
          break;
        }

        case 8: {
          draggable = a_2.o(parcel, header);
          break;
        }

        case 9: {
          visible = a_2.o(parcel, header);
          break;
        }

        case 10: {
          flat = a_2.o(parcel, header);
          break;
        }

        case 11: {
          rotation = a_2.c(parcel, header);
          break;
        }

        case 12: {
          infoWindowAnchorU = a_2.c(parcel, header);
          break;
        }

        case 13: {
          infoWindowAnchorV = a_2.c(parcel, header);
          break;
        }

        case 14: {
          alpha = a_2.c(parcel, header);
          break;
        }

        case 15: {
          zIndex = a_2.c(parcel, header);
          break;
        }

        // Display level is the last case, so it needs no break, but a case added after it would
        // need one here.
        case 17: {
          displayLevel = a_2.d(parcel, header);
        }
      }
    }
    a_2.m(parcel, end);
    // The arguments follow field-id order from 2 through 17, so reordering the constructor's
    // parameters means reordering this call.
    return new MarkerOptions(latLng, title, snippet, iBinder, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex, displayLevel);
  }

  public static void write(MarkerOptions markerOptions, Parcel parcel, int flags) {
    int start = c_2.a(parcel, 20293);
    c_2.a(parcel, 2, markerOptions.getPosition(), flags, false);
    c_2.a(parcel, 3, markerOptions.getTitle(), false);
    c_2.a(parcel, 4, markerOptions.getSnippet(), false);
    c_2.a(parcel, 5, markerOptions.getIconBinder(), false);
    c_2.a(parcel, 6, markerOptions.getAnchorU());
    c_2.a(parcel, 7, markerOptions.getAnchorV());
    c_2.a(parcel, 8, markerOptions.isDraggable());
    c_2.a(parcel, 9, markerOptions.isVisible());
    c_2.a(parcel, 10, markerOptions.isFlat());
    c_2.a(parcel, 11, markerOptions.getRotation());
    c_2.a(parcel, 12, markerOptions.getInfoWindowAnchorU());
    c_2.a(parcel, 13, markerOptions.getInfoWindowAnchorV());
    c_2.a(parcel, 14, markerOptions.getAlpha());
    c_2.a(parcel, 15, markerOptions.getZIndex());
    c_2.a(parcel, 17, markerOptions.getDisplayLevel());
    c_2.b(parcel, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return MarkerOptionsCreator.readFromParcel(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MarkerOptions[size];
  }
}
