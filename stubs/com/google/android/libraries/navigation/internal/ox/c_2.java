// Stand-in for the maps SDK's SafeParcelWriter: writes fields as (size << 16 | id) headers, or 0xFFFF | id plus an int size for variable data.
package com.google.android.libraries.navigation.internal.ox;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class c_2 {
    private static void header(Parcel p, int id, int size) {
        if (size >= 0xFFFF) {
            p.writeInt(0xFFFF0000 | id);
            p.writeInt(size);
        } else {
            p.writeInt((size << 16) | id);
        }
    }

    /** Opens a variable-size field (or, with id 20293, the object header); returns the start for b(Parcel, int). */
    public static int a(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    /** Closes what a(Parcel, int) opened by writing its size. */
    public static void b(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    private static boolean isNull(Parcel p, int id, Object value, boolean writeNull) {
        if (value == null && writeNull) header(p, id, 0);
        return value == null;
    }

    public static void a(Parcel p, int id, int value) {
        header(p, id, 4);
        p.writeInt(value);
    }

    public static void a(Parcel p, int id, boolean value) {
        a(p, id, value ? 1 : 0);
    }

    public static void a(Parcel p, int id, float value) {
        header(p, id, 4);
        p.writeFloat(value);
    }

    public static void a(Parcel p, int id, double value) {
        header(p, id, 8);
        p.writeDouble(value);
    }

    public static void a(Parcel p, int id, Float value, boolean writeNull) {
        if (isNull(p, id, value, writeNull)) return;
        a(p, id, value.floatValue());
    }

    public static void a(Parcel p, int id, String value, boolean writeNull) {
        if (isNull(p, id, value, writeNull)) return;
        int start = a(p, id);
        p.writeString(value);
        b(p, start);
    }

    public static void a(Parcel p, int id, IBinder value, boolean writeNull) {
        if (isNull(p, id, value, writeNull)) return;
        int start = a(p, id);
        p.writeStrongBinder(value);
        b(p, start);
    }

    public static void a(Parcel p, int id, byte[] value, boolean writeNull) {
        if (isNull(p, id, value, writeNull)) return;
        int start = a(p, id);
        p.writeByteArray(value);
        b(p, start);
    }

    public static void a(Parcel p, int id, Parcelable value, int flags, boolean writeNull) {
        if (isNull(p, id, value, writeNull)) return;
        int start = a(p, id);
        value.writeToParcel(p, flags);
        b(p, start);
    }

    /** A list of any values, as Parcel.writeList writes it. */
    public static void b(Parcel p, int id, List<?> value, boolean writeNull) {
        if (isNull(p, id, value, writeNull)) return;
        int start = a(p, id);
        p.writeList(value);
        b(p, start);
    }

    /** A typed list: the count, then each item as 0 (null) or its size followed by its fields. */
    public static <T extends Parcelable> void d(Parcel p, int id, List<T> value, boolean writeNull) {
        if (isNull(p, id, value, writeNull)) return;
        int start = a(p, id);
        p.writeInt(value.size());
        for (T item : value) {
            if (item == null) {
                p.writeInt(0);
                continue;
            }
            int sizeAt = p.dataPosition();
            p.writeInt(1);
            int itemStart = p.dataPosition();
            item.writeToParcel(p, 0);
            int end = p.dataPosition();
            p.setDataPosition(sizeAt);
            p.writeInt(end - itemStart);
            p.setDataPosition(end);
        }
        b(p, start);
    }
}
