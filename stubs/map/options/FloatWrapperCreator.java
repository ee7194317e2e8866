// Stand-in for the maps SDK's creator of a boxed Float: SafeParcel field 2, absent when null.
package map.options;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.a_2;
import com.google.android.libraries.navigation.internal.ox.c_2;

public final class FloatWrapperCreator implements Parcelable.Creator<FloatWrapper> {
    public static void writeFloatWrapper(FloatWrapper wrapper, Parcel dest) {
        int start = c_2.a(dest, 20293);
        c_2.a(dest, 2, wrapper.getValue(), false);
        c_2.b(dest, start);
    }

    @Override
    public FloatWrapper createFromParcel(Parcel in) {
        int end = a_2.a(in);
        Float value = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((header & 0xFFFF) == 2) value = a_2.h(in, header);
            else a_2.n(in, header);
        }
        a_2.m(in, end);
        return new FloatWrapper(value);
    }

    @Override
    public FloatWrapper[] newArray(int size) {
        return new FloatWrapper[size];
    }
}
