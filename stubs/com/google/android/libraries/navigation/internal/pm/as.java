// Stand-in for Play services' activity updates request: a parcelable holding its fields.
package com.google.android.libraries.navigation.internal.pm;

import android.os.Parcel;
import android.os.Parcelable;

public class as implements Parcelable {
  public long a;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeLong(a);
  }
}
