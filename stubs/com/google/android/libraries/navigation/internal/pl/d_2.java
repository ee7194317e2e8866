// Stand-in for Play services' activity recognition request: a parcelable holding its fields.
package com.google.android.libraries.navigation.internal.pl;

import android.os.Parcel;
import android.os.Parcelable;

public class d_2 implements Parcelable {
  public long a;
  public String i;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeLong(a);
    parcel.writeString(i);
  }
}
