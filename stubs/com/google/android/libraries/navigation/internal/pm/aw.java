// Stand-in for Play services' location flush request: a parcelable holding its fields.
package com.google.android.libraries.navigation.internal.pm;

import android.os.Parcel;
import android.os.Parcelable;

public class aw implements Parcelable {
  public String a;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(a);
  }
}
