/*
 * Defines a message with one choice field: zzf holds the active case number and zzg holds its
 * value, either Boolean true or a zzth or zzuq object. Every setter writes both fields, replacing
 * any earlier case, and only cases 1, 2, 3, 6, 7, 8, 9, 10, 11 and 12 have setters. The default
 * instance zzb starts at case 0, is registered via zzJ, returned by zze and used by zzd to get a
 * zzaba builder.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzabb extends zzvo implements zzxa {
  public static zzaba zzd() {
    return (zzaba) zzb.zzx();
  }
  
  public static zzabb zze() {
    return zzb;
  }
  
  private static final zzabb zzb = new zzabb();
  
  private int zzf = 0;
  
  private Object zzg;
  
  private zzabb() {}
  
  public static void zzf(zzabb message, boolean value) {
    // The boolean argument is not read; every boolean case stores Boolean.valueOf(true), the
    // shared cached instance.
    message.zzf = 1;
    message.zzg = Boolean.valueOf(true);
  }
  
  public static void zzg(zzabb message, boolean value) {
    message.zzf = 2;
    message.zzg = Boolean.valueOf(true);
  }
  
  public static void zzh(zzabb message, boolean value) {
    message.zzf = 3;
    message.zzg = Boolean.valueOf(true);
  }
  
  public static void zzi(zzabb message, zzth value) {
    // The null check runs before either field changes, so a null zzth leaves the previous case in
    // place.
    value.getClass();
    message.zzg = value;
    message.zzf = 6;
  }
  
  public static void zzj(zzabb message, boolean value) {
    message.zzf = 7;
    message.zzg = Boolean.valueOf(true);
  }
  
  public static void zzk(zzabb message, zzuq value) {
    value.getClass();
    message.zzg = value;
    message.zzf = 8;
  }
  
  public static void zzl(zzabb message, boolean value) {
    message.zzf = 9;
    message.zzg = Boolean.valueOf(true);
  }
  
  public static void zzn(zzabb message, boolean value) {
    message.zzf = 10;
    message.zzg = Boolean.valueOf(true);
  }
  
  public static void zzo(zzabb message, boolean value) {
    message.zzf = 11;
    message.zzg = Boolean.valueOf(true);
  }
  
  public static void zzp(zzabb message, boolean value) {
    message.zzf = 12;
    message.zzg = Boolean.valueOf(true);
  }
  
  static {
    zzJ(zzabb.class, zzb);
  }
  
  // Operations: 0 initialization state, 2 schema, 3 new instance, 4 new builder, 5 default instance, 6 parser.
  @Override
  public final Object zzm(int method, Object arg0, Object arg1) {
    Object object;
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The schema array lists zzth and zzuq, the two object types that zzg can hold.
        object = new Object[] { "", "", zzth.class, zzuq.class };
        return zzI(zzb, "", (Object[]) object);
      case 3:
        return new zzabb();
      case 4:
        return new zzaba(null);
      case 5:
        return zzb;
      case 6:
        object = zze;
        if (object == null)
          synchronized (zzabb.class) {
            object = zze;
            if (object == null) {
              object = new zzvk(zzb);
              zze = (zzxg)object;
            } 
          }  
        return object;
    } 
    return null;
  }
  
  private static volatile zzxg zze;
}
