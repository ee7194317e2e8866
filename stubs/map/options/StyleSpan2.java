// Stand-in for the maps SDK's StyleSpan: a stroke style over a number of polyline segments, parcelled as SafeParcel fields 2 (style) and 3 (segments).
package map.options;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.a_2;
import com.google.android.libraries.navigation.internal.ox.b_2;
import com.google.android.libraries.navigation.internal.ox.c_2;

public final class StyleSpan2 extends b_2 {
    private final StrokeStyle style;
    private final double segments;

    public static final Parcelable.Creator<StyleSpan2> CREATOR = new Parcelable.Creator<StyleSpan2>() {
        @Override
        public StyleSpan2 createFromParcel(Parcel in) {
            int end = a_2.a(in);
            StrokeStyle style = null;
            double segments = 0;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (header & 0xFFFF) {
                    case 2: style = a_2.a(in, header, StrokeStyle.CREATOR); break;
                    case 3: segments = a_2.e(in, header); break;
                    default: a_2.n(in, header);
                }
            }
            a_2.m(in, end);
            return new StyleSpan2(style, segments);
        }

        @Override
        public StyleSpan2[] newArray(int size) {
            return new StyleSpan2[size];
        }
    };

    /**
     * Both values are required; the maps SDK's StyleSpan also has a form taking only the style,
     * which applies it to one segment.
     */
    public StyleSpan2(StrokeStyle style, double segments) {
        this.style = style;
        this.segments = segments;
    }

    public StrokeStyle getStyle() {
        return style;
    }

    public double getSegments() {
        return segments;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = c_2.a(dest, 20293);
        c_2.a(dest, 2, style, flags, false);
        c_2.a(dest, 3, segments);
        c_2.b(dest, start);
    }
}
