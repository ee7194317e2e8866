// Stand-in for Play services' location result: a parcelable holding its fields.
package com.google.android.libraries.navigation.internal.pm;

import android.os.Parcel;
import android.os.Parcelable;

public class g_2 implements Parcelable {
  public double a;
  public double b;
  public long c;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeDouble(a);
    parcel.writeDouble(b);
    parcel.writeLong(c);
  }
}
