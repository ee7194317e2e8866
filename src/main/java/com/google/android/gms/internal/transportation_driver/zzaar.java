/*
 * Defines a message with a string and two object fields; only the string and the zzym field have
 * setters, and each rejects null through getClass(). Its single default instance zzb is created at
 * class load, registered via zzJ, returned by zze, and used by zzd to obtain a zzaaq builder.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzaar extends zzvo implements zzxa {
  public static zzaaq zzd() {
    return (zzaaq) zzb.zzx();
  }
  
  public static zzaar zze() {
    return zzb;
  }
  
  private static final zzaar zzb = new zzaar();
  
  private String zzf = "";
  
  private zzym zzg;
  
  private zzzu zzh;
  
  private zzaar() {}
  
  public static void zzf(zzaar message, String value) {
    value.getClass();
    message.zzf = value;
  }
  
  public static void zzg(zzaar message, zzym value) {
    value.getClass();
    message.zzg = value;
  }
  
  static {
    zzJ(zzaar.class, zzb);
  }
  
  // Operations: 0 initialization state, 2 schema, 3 new instance, 4 new builder, 5 default instance, 6 parser.
  @Override
  public final Object zzm(int method, Object arg0, Object arg1) {
    Object object;
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        object = new Object[] { "", "", "" };
        return zzI(zzb, "", (Object[]) object);
      case 3:
        return new zzaar();
      case 4:
        return new zzaaq(null);
      case 5:
        return zzb;
      case 6:
        object = zze;
        // Double-checked locking: the volatile zze is read without a lock and then rechecked under
        // the class lock, so threads that race on a null value publish only one zzvk.
        if (object == null)
          synchronized (zzaar.class) {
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
