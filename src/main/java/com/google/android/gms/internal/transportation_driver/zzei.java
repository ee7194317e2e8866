/*
 * Message with four singular fields and two repeated lists; each singular field is tracked by a
 * bit in zzf: 1 for zzg, 2 for zzh, 4 for zzi, 8 for zzl, 16 for zzm. zzeh calls the static
 * setters, zzm dispatches generic operations by number, and zzep fills one from a task result.
 */
package com.google.android.gms.internal.transportation_driver;

import java.util.List;

public final class zzei extends zzvo implements zzxa {
  /**
   * Default instance, registered with zzvo in the static block and returned by zzc() and by
   * operation 6 of zzm.
   */
  private static final zzei zzb;
  private static volatile zzxg zze;
  private int zzf;
  private boolean zzl;
  private String zzg;
  private zztv zzh;
  private long zzm;
  private String zzi;
  private zzvy zzj;
  private zzvy zzk;

  static {
    zzei defaultInstance = new zzei();
    zzb = defaultInstance;
    zzvo.zzJ(zzei.class, defaultInstance);
  }

  /**
   * zzf starts at 0, so no field counts as set and zzp() is false until zzn runs.
   */
  private zzei() {
    String str = "";
    this.zzg = str;
    this.zzh = zztv.zzb;
    this.zzi = str;
    this.zzj = zzvo.zzE();
    this.zzk = zzvo.zzE();
  }

  public static zzeh zzb() {
    return (zzeh) zzb.zzx();
  }

  public static zzei zzc() {
    return zzb;
  }

  public static void zzh(zzei instance, String value) {
    // getClass() throws NullPointerException on null before any field or bit changes.
    value.getClass();
    instance.zzf |= 1;
    instance.zzg = value;
  }

  public static void zzi(zzei instance, zzel value) {
    value.getClass();
    zzvy tmp = instance.zzj;
    // When zzc() reports false the list is first swapped for zzvo.zzF(list), and the add goes to
    // the new list.
    if (!tmp.zzc()) {
      instance.zzj = zzvo.zzF(tmp);
    }
    instance.zzj.add(value);
  }

  public static void zzj(zzei instance, String value) {
    value.getClass();
    zzvy tmp = instance.zzk;
    if (!tmp.zzc()) {
      instance.zzk = zzvo.zzF(tmp);
    }
    instance.zzk.add(value);
  }

  public static void zzk(zzei instance, boolean value) {
    instance.zzf |= 8;
    instance.zzl = value;
  }

  public static void zzl(zzei instance, long value) {
    instance.zzf |= 16;
    instance.zzm = value;
  }

  public static void zzn(zzei instance, zztv value) {
    // There is no null check here, so a null value is stored and bit 2 is still set.
    instance.zzf |= 2;
    instance.zzh = value;
  }

  public static void zzo(zzei instance, String value) {
    value.getClass();
    instance.zzf |= 4;
    instance.zzi = value;
  }

  public final long zza() {
    return this.zzm;
  }

  public final zztv zzd() {
    return this.zzh;
  }

  public final String zze() {
    return this.zzi;
  }

  public final String zzf() {
    return this.zzg;
  }

  public final List zzg() {
    return this.zzj;
  }

  @Override
  public final Object zzm(int op, Object arg1, Object arg2) {
    switch (op - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objs = {"", "", "", "", "", zzel.class, "", "", ""};
        return zzvo.zzI(zzb, "", objs);
      }
      case 3: {
        return new zzei();
      }
      case 4: {
        return new zzeh(null);
      }
      case 5: {
        return zzb;
      }
      case 6: {
        // zze is volatile and re-read under the class lock, so only one zzvk parser is created
        // even when threads race.
        zzxg parser = zze;
        if (parser == null) {
          Class lockClass = zzei.class;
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

  /**
   * Only zzn sets bit 2, and zzep calls it only when the snapshot carries bytes.
   */
  public final boolean zzp() {
    return (this.zzf & 2) != 0;
  }
}
