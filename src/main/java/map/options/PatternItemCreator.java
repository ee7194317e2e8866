/*
 * Moves a Pattern2 across a Parcel as two numbered fields: its int type under id 2 and its boxed
 * Float length under id 3. readFromParcel reads them back in any order until the recorded end and
 * builds a new Pattern2.
 */
package map.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.ox.a_2;
import com.google.android.libraries.navigation.internal.ox.c_2;

/** Reads and writes {@link Pattern2} from and to a {@link Parcel}. */
public final class PatternItemCreator implements Parcelable.Creator {
  public static Pattern2 readFromParcel(Parcel parcel) {
    int end = a_2.a(parcel);
    int type = 0;
    // Length stays null when id 3 is absent, and Pattern2 then receives null rather than zero.
    Float length = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (0xFFFF & header) {
        default: {
          a_2.n(parcel, header);
          break;
        }
        case 2: {
          type = a_2.d(parcel, header);
          break;
        }
        case 3: {
          length = a_2.h(parcel, header);
        }
      }
    }
    a_2.m(parcel, end);
    return new Pattern2(type, length);
  }

  public static void write(Pattern2 pattern, Parcel parcel) {
    int start = c_2.a(parcel, 20293);
    c_2.a(parcel, 2, pattern.type);
    c_2.a(parcel, 3, pattern.length, false);
    c_2.b(parcel, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return PatternItemCreator.readFromParcel(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Pattern2[size];
  }
}
