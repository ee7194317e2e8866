// Stand-in for Play services' location request: a parcelable holding its fields.
package com.google.android.libraries.navigation.internal.pl;

import android.os.Parcel;
import android.os.Parcelable;

public class ac_2 implements Parcelable {
  public long a;
  public int b;
  public float c;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeLong(a);
    parcel.writeInt(b);
    parcel.writeFloat(c);
  }
}
