/*
 * Rebuilds a zzr from a Parcel by walking SafeParcelReader field headers up to the end offset
 * taken from the object header. By field id it keeps one string, one byte array, six arrays of
 * byte arrays and two int arrays, then passes all ten to the zzr constructor in id order.
 */
package com.google.android.gms.internal.transportation_driver;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzs implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the offset where this object's data ends.
        int end = v7.SafeParcelReader.validateObjectHeader(parcel);
        // Fields that never appear stay null and reach zzr as null.
        String text = null;
        byte[] bytes = null;
        byte[][] arrays4 = null;
        byte[][] arrays5 = null;
        byte[][] arrays6 = null;
        byte[][] arrays7 = null;
        int[] ints8 = null;
        byte[][] arrays9 = null;
        int[] ints10 = null;
        byte[][] arrays11 = null;
        // Each pass consumes one header and its field; if an id is read twice, the later value
        // wins.
        while (parcel.dataPosition() < end) {
            int header = v7.SafeParcelReader.readHeader(parcel);
            switch (v7.SafeParcelReader.getFieldId(header)) {
                case 2:
                    text = v7.SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    bytes = v7.SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    arrays4 = v7.SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 5:
                    arrays5 = v7.SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 6:
                    arrays6 = v7.SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 7:
                    arrays7 = v7.SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 8:
                    ints8 = v7.SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 9:
                    arrays9 = v7.SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 10:
                    ints10 = v7.SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 11:
                    arrays11 = v7.SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                default:
                    // Ids outside 2 to 11, including 1, are stepped over by their encoded size.
                    v7.SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the end offset.
        v7.SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzr(text, bytes, arrays4, arrays5, arrays6, arrays7, ints8, arrays9, ints10, arrays11);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested length with every slot null.
        return new zzr[size];
    }
}
