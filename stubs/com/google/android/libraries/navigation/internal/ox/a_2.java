// Stand-in for the maps SDK's SafeParcelReader: reads what c_2 writes, field by field, checking sizes and the object's end.
package com.google.android.libraries.navigation.internal.ox;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each failed check here throws IllegalStateException, whereas the library's SafeParcelReader
 * throws its own ParseException, a RuntimeException subclass, so a caller that catches
 * ParseException will not catch these.
 */
public final class a_2 {
    private static int size(Parcel p, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : p.readInt();
    }

    private static void expect(Parcel p, int header, int wanted) {
        int size = size(p, header);
        if (size != wanted) {
            throw new IllegalStateException("Expected size " + wanted + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    /** Reads the object header (id 20293) and returns the position where the object ends. */
    public static int a(Parcel p) {
        int header = p.readInt();
        int size = size(p, header);
        int start = p.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > p.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void m(Parcel p, int end) {
        if (p.dataPosition() != end) throw new IllegalStateException("Overread allowed size end=" + end);
    }

    /** Skips a field this reader does not know. */
    public static void n(Parcel p, int header) {
        int size = size(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }

    public static int d(Parcel p, int header) {
        expect(p, header, 4);
        return p.readInt();
    }

    public static boolean o(Parcel p, int header) {
        return d(p, header) != 0;
    }

    public static float c(Parcel p, int header) {
        expect(p, header, 4);
        return p.readFloat();
    }

    public static double e(Parcel p, int header) {
        expect(p, header, 8);
        return p.readDouble();
    }

    public static Float h(Parcel p, int header) {
        int size = size(p, header);
        if (size == 0) return null;
        if (size != 4) throw new IllegalStateException("Expected size 4 got " + size);
        return p.readFloat();
    }

    /** Runs read on the field's data and leaves the parcel after the field; null for an empty field. */
    private static <T> T variable(Parcel p, int header, java.util.function.Function<Parcel, T> read) {
        int size = size(p, header);
        int start = p.dataPosition();
        if (size == 0) return null;
        T value = read.apply(p);
        p.setDataPosition(start + size);
        return value;
    }

    public static String j(Parcel p, int header) {
        return variable(p, header, Parcel::readString);
    }

    public static IBinder g(Parcel p, int header) {
        return variable(p, header, Parcel::readStrongBinder);
    }

    public static byte[] p(Parcel p, int header) {
        return variable(p, header, Parcel::createByteArray);
    }

    public static <T extends Parcelable> T a(Parcel p, int header, Parcelable.Creator<T> creator) {
        return variable(p, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> b(Parcel p, int header, Parcelable.Creator<T> creator) {
        return variable(p, header, in -> in.createTypedArrayList(creator));
    }

    public static void a(Parcel p, int header, List list, ClassLoader loader) {
        variable(p, header, in -> {
            in.readList(list, loader);
            return list;
        });
    }
}
