/*
 * Message with a string field zzi, tracked by bit 1 of zzf, and a one-of value: zzh holds the
 * boxed value and zzg names its kind, 0 none, 1 long, 2 boolean, 3 double, 4 string, 5 zztv.
 * Setters come from zzek; getters read zzh only when zzg matches.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzel extends zzvo implements zzxa {
  private static final zzel zzb;
  private static volatile zzxg zze;
  private int zzf;
  private String zzi;
  /**
   * Holds a Long, Boolean, Double, String or zztv according to zzg; null while zzg is 0.
   */
  private Object zzh;
  private int zzg;

  static {
    zzel defaultInstance = new zzel();
    zzb = defaultInstance;
    zzvo.zzJ(zzel.class, defaultInstance);
  }

  private zzel() {
    String str = "";
    this.zzg = 0;
    this.zzi = str;
  }

  public static zzek zzc() {
    return (zzek) zzb.zzx();
  }

  public static zzel zzd() {
    return zzb;
  }

  public static void zzh(zzel instance, String value) {
    // The null check runs before zzg changes, so a rejected value leaves the previous case intact.
    value.getClass();
    instance.zzg = 4;
    instance.zzh = value;
  }

  /**
   * No null check here, so a null value is stored under case 5.
   */
  public static void zzi(zzel instance, zztv value) {
    instance.zzg = 5;
    instance.zzh = value;
  }

  public static void zzj(zzel instance, String value) {
    value.getClass();
    instance.zzf |= 1;
    instance.zzi = value;
  }

  public static void zzk(zzel instance, long value) {
    instance.zzg = 1;
    instance.zzh = value;
  }

  public static void zzl(zzel instance, boolean value) {
    instance.zzg = 2;
    instance.zzh = value;
  }

  public static void zzn(zzel instance, double value) {
    instance.zzg = 3;
    instance.zzh = value;
  }

  /**
   * Each getter returns the stored value only for its own case, else a default: 0.0 here, 0 for
   * zzb, zztv.zzb for zze, an empty string for zzg, false for zzo. After zzk(instance, 7), zzb()
   * gives 7 and zza() gives 0.0.
   */
  public final double zza() {
    return this.zzg == 3 ? (Double) this.zzh : 0.0d;
  }

  public final long zzb() {
    return this.zzg == 1 ? (Long) this.zzh : 0;
  }

  public final zztv zze() {
    return this.zzg == 5 ? (zztv) this.zzh : zztv.zzb;
  }

  public final String zzf() {
    return this.zzi;
  }

  public final String zzg() {
    String str = this.zzg == 4 ? (String) this.zzh : "";
    return str;
  }

  @Override
  public final Object zzm(int op, Object arg1, Object arg2) {
    // Same dispatch as zzei.zzm: op 1 to 7 selects case op - 1, other ops return null.
    switch (op - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objs = {"", "", "", ""};
        return zzvo.zzI(zzb, "", objs);
      }
      case 3: {
        return new zzel();
      }
      case 4: {
        return new zzek(null);
      }
      case 5: {
        return zzb;
      }
      case 6: {
        // zze is volatile and re-read under the class lock, so one zzvk parser is created.
        zzxg parser = zze;
        if (parser == null) {
          Class lockClass = zzel.class;
          synchronized (lockClass) {
            parser = zze;
            if (parser == null) {
              parser = new zzvk(zzb);
              zze = parser;
            }
          }
        }
        return parser;
      }
      default: {
        return null;
      }
    }
  }

  public final boolean zzo() {
    return this.zzg == 2 ? (Boolean) this.zzh : false;
  }

  /**
   * Maps zzg to a kind number with 0 moved last: 1 to 5 keep their numbers, 0 becomes 6, any other
   * value gives 0; a double (zzg 3) gives 3, an unset value gives 6.
   */
  public final int zzp() {
    int valueCase = this.zzg;
    int i = 1;
    if (valueCase != 0) {
      if (valueCase != 1) {
        i = 2;
        if (valueCase != 2) {
          i = 3;
          if (valueCase != 3) {
            i = 4;
            if (valueCase != 4) {
              i = 5;
              if (valueCase != 5) {
                return 0;
              }
            }
          }
        }
      }
    } else {
      i = 6;
    }
    return i;
  }
}
