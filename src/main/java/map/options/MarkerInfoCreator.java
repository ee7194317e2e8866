/*
 * Converts MarkerInfo to and from a Parcel as a sequence of numbered fields. write emits position,
 * title and snippet under ids 2, 3 and 4, between a c_2.a start call and a closing c_2.b call.
 * readFromParcel loops until the end position from a_2.a and dispatches on each header's low 16
 * bits. Android reaches both through the Parcelable.Creator methods createFromParcel and newArray.
 */
package map.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.ox.a_2;
import com.google.android.libraries.navigation.internal.ox.c_2;

/**
 * Helper class to serialize {@link MarkerInfo} to a {@link Parcel}.*/
public final class MarkerInfoCreator implements Parcelable.Creator {
  public static MarkerInfo readFromParcel(Parcel parcel) {
    int end = a_2.a(parcel);
    LatLng latLng = null;
    String title = null;
    String snippet = null;
    // Fields may arrive in any order, and an id that appears twice keeps its later value. An id
    // that never appears leaves its variable null, so the MarkerInfo can have a null position,
    // title or snippet.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The id is the low 16 bits of the header int, so a header of 0x00080003 selects case 3, the
      // title.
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
        }
      }
    }
    a_2.m(parcel, end);
    return new MarkerInfo(latLng, title, snippet);
  }

  public static void write(MarkerInfo markerInfo, Parcel parcel, int flags) {
    int start = c_2.a(parcel, 20293);
    c_2.a(parcel, 2, markerInfo.position, flags, false);
    c_2.a(parcel, 3, markerInfo.title, false);
    c_2.a(parcel, 4, markerInfo.snippet, false);
    c_2.b(parcel, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return MarkerInfoCreator.readFromParcel(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MarkerInfo[size];
  }
}
