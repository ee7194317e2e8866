package com.google.android.gms.internal.transportation_driver;

import org.joda.time.field.FieldUtils;
import org.joda.time.format.ISODateTimeFormat;

public abstract class zzbfd implements zzbfb {

  /**
   * Orders by the value of zza().
   *
   * @param readableInstant an object to check against
   * @return negative value if this is less, 0 if equal, or positive value if greater
   */
  @Override
  public final int compareTo(Object readableInstant) {
    // A non-zzbfb argument throws ClassCastException. Null throws when zza() is called.
    zzbfb other = (zzbfb) readableInstant;
    if (this == other) {
      return 0;
    }
    long otherMillis = other.zza();
    long thisMillis = zza();
    // Compared explicitly, because subtracting two longs could overflow the int result.
    if (thisMillis == otherMillis) {
      return 0;
    } else if (thisMillis < otherMillis) {
      return -1;
    } else {
      return 1;
    }
  }

  /**
   * Equal when zza() matches and FieldUtils.equals accepts both zzb() values.
   *
   * @param readableInstant an object to check against
   */
  @Override
  public final boolean equals(Object readableInstant) {
    if (this == readableInstant) {
      return true;
    }
    if (readableInstant instanceof zzbfb == false) {
      return false;
    }
    zzbfb other = (zzbfb) readableInstant;
    // compareTo ignores zzb(), so a result of 0 does not imply equals.
    return (zza() == other.zza() && FieldUtils.equals(zzb(), other.zzb()));
  }

  @Override
  public final int hashCode() {
    return ((int) (zza() ^ (zza() >>> 32))) + zzb().hashCode();
  }

  @Override
  public String toString() {
    return ISODateTimeFormat.dateTime().withChronology(zzb()).print(zza());
  }

}
