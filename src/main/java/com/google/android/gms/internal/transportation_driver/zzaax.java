/*
 * Defines a message with a string, a zzym, a Metadata and a zzzu field; the first three have
 * static setters that take the target and reject null through getClass(), and zzzu has no setter.
 * The default instance zzb is created at class load, registered via zzJ, returned by zze and used
 * by zzd to obtain a zzaaw builder. zzm answers lifecycle requests by number.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzaax extends zzvo implements zzxa {
  public static zzaaw zzd() {
    return (zzaaw) zzb.zzx();
  }
  
  public static zzaax zze() {
    return zzb;
  }
  
  private static final zzaax zzb = new zzaax();
  
  private String zzf = "";
  
  private zzym zzg;
  
  private Metadata zzh;
  
  private zzzu zzi;
  
  private zzaax() {}
  
  public static void zzf(zzaax message, String value) {
    value.getClass();
    message.zzf = value;
  }
  
  public static void zzg(zzaax message, zzym value) {
    value.getClass();
    message.zzg = value;
  }
  
  public static void zzh(zzaax message, Metadata value) {
    value.getClass();
    message.zzh = value;
  }
  
  static {
    zzJ(zzaax.class, zzb);
  }
  
  // Operations: 0 initialization state, 2 schema, 3 new instance, 4 new builder, 5 default instance, 6 parser.
  @Override
  public final Object zzm(int method, Object arg0, Object arg1) {
    Object object;
    // Operation numbers are shifted down by one: 6 maps to case 5 and returns zzb, while numbers
    // with no case, such as 2, return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        object = new Object[] { "", "", "", "" };
        return zzI(zzb, "", (Object[]) object);
      case 3:
        return new zzaax();
      case 4:
        return new zzaaw(null);
      case 5:
        return zzb;
      case 6:
        object = zze;
        if (object == null)
          synchronized (zzaax.class) {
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
