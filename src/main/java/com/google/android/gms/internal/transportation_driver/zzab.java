/*
 * Ordered pair of ints that sorts by the first value and then the second, and is written to an
 * Android Parcel under field ids 1 and 2.
 */
package com.google.android.gms.internal.transportation_driver;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzab extends v7.AbstractSafeParcelable implements Comparable<zzab> {
  public final int zza, zzb;
  
  public zzab(int first, int second) {
    this.zza = first;
    this.zzb = second;
  }
  
  public final boolean equals(Object obj) {
    // Two pairs are equal only when compareTo finds both ints match, which keeps equals consistent
    // with hashCode.
    return obj instanceof zzab && compareTo((zzab)obj) == 0;
  }
  
  public final int hashCode() {
    return this.zza * 31 + this.zzb;
  }
  
  public final String toString() {
    int i = this.zza;
    return "GenericDimension(" + i + ", " + this.zzb + ")";
  }
  
  public final void writeToParcel(Parcel parcel, int flags) {
    // The flags argument is overwritten with the header position that finishObjectHeader needs.
    flags = v7.SafeParcelWriter.beginObjectHeader(parcel);
    v7.SafeParcelWriter.writeInt(parcel, 1, this.zza);
    v7.SafeParcelWriter.writeInt(parcel, 2, this.zzb);
    v7.SafeParcelWriter.finishObjectHeader(parcel, flags);
  }
  
  public static final Parcelable.Creator<zzab> CREATOR = new zzac();
  
  public final int compareTo(zzab o) {
    // (1, 9) sorts before (2, 0) because the first ints decide; (2, 3) sorts before (2, 5).
    int i = this.zza;
    int j = o.zza;
    if (i < j)
      return -1; 
    if (i > j)
      return 1; 
    i = this.zzb;
    j = o.zzb;
    return (i < j) ? -1 : ((i > j) ? 1 : 0);
  }
}
