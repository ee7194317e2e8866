// Stand-in for the maps SDK's StrokeStyle: the width and visibility of a stroke, parcelled as SafeParcel fields 2 and 3.
package map.options;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.a_2;
import com.google.android.libraries.navigation.internal.ox.b_2;
import com.google.android.libraries.navigation.internal.ox.c_2;

public final class StrokeStyle extends b_2 {
    public final float width;
    public final boolean visible;

    public static final Parcelable.Creator<StrokeStyle> CREATOR = new Parcelable.Creator<StrokeStyle>() {
        @Override
        public StrokeStyle createFromParcel(Parcel in) {
            int end = a_2.a(in);
            StrokeStyleBuilder builder = new StrokeStyleBuilder(null);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (header & 0xFFFF) {
                    case 2: builder.width = a_2.c(in, header); break;
                    case 3: builder.visible = a_2.o(in, header); break;
                    default: a_2.n(in, header);
                }
            }
            a_2.m(in, end);
            return builder.build();
        }

        @Override
        public StrokeStyle[] newArray(int size) {
            return new StrokeStyle[size];
        }
    };

    /**
     * Holds only a width and a visibility flag; the maps SDK's StrokeStyle also carries a start
     * and end color and an optional stamp, which this stub neither keeps nor parcels.
     */
    StrokeStyle(float width, boolean visible) {
        this.width = width;
        this.visible = visible;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = c_2.a(dest, 20293);
        c_2.a(dest, 2, width);
        c_2.a(dest, 3, visible);
        c_2.b(dest, start);
    }

    public static final class StrokeStyleBuilder {
        public float width;
        public boolean visible = true;

        /** Starts from the given style's values, or the defaults when it is null. */
        public StrokeStyleBuilder(StrokeStyle style) {
            if (style != null) {
                width = style.width;
                visible = style.visible;
            }
        }

        public StrokeStyle build() {
            return new StrokeStyle(width, visible);
        }
    }
}
