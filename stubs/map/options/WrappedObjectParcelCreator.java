// Stand-in for the maps SDK's creator of a wrapped-object parcel: the wrapper's binder as SafeParcel field 2.
package map.options;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.ox.a_2;
import com.google.android.libraries.navigation.internal.ox.c_2;

public final class WrappedObjectParcelCreator implements Parcelable.Creator<WrappedObjectParcel> {
    public static void write(WrappedObjectParcel wrapped, Parcel dest) {
        int start = c_2.a(dest, 20293);
        c_2.a(dest, 2, wrapped.getBinder(), false);
        c_2.b(dest, start);
    }

    @Override
    public WrappedObjectParcel createFromParcel(Parcel in) {
        int end = a_2.a(in);
        IBinder binder = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((header & 0xFFFF) == 2) binder = a_2.g(in, header);
            else a_2.n(in, header);
        }
        a_2.m(in, end);
        return new WrappedObjectParcel(binder);
    }

    @Override
    public WrappedObjectParcel[] newArray(int size) {
        return new WrappedObjectParcel[size];
    }
}
