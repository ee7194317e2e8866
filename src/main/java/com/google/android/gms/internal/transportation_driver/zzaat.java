/*
 * Defines a message with a string, a zzzw, two zzym fields and an int, each written by a static
 * setter that takes the target instance. The string, zzzw and first zzym setters reject null via
 * getClass(); the second zzym and the int are stored without checks. The default instance zzb is
 * created at class load, registered with zzJ, returned by zze and used by zzd to get a zzaas
 * builder.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzaat extends zzvo implements zzxa {
  public static zzaas zzd() {
    return (zzaas) zzb.zzx();
  }
  
  public static zzaat zze() {
    return zzb;
  }
  
  private static final zzaat zzb = new zzaat();
  
  private String zzf = "";
  
  private zzzw zzg;
  
  private zzym zzh;
  
  private zzym zzi;
  
  private int zzj;
  
  private zzaat() {}
  
  public static void zzf(zzaat message, String value) {
    value.getClass();
    message.zzf = value;
  }
  
  public static void zzg(zzaat message, zzzw value) {
    value.getClass();
    message.zzg = value;
  }
  
  public static void zzh(zzaat message, zzym value) {
    value.getClass();
    message.zzh = value;
  }
  
  public static void zzi(zzaat message, zzym value) {
    message.zzi = value;
  }
  
  public static void zzj(zzaat message, int value) {
    message.zzj = value;
  }
  
  static {
    zzJ(zzaat.class, zzb);
  }
  
  // Operations: 0 initialization state, 2 schema, 3 new instance, 4 new builder, 5 default instance, 6 parser.
  @Override
  public final Object zzm(int method, Object arg0, Object arg1) {
    Object object;
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        object = new Object[] { "", "", "", "", "" };
        return zzI(zzb, "", (Object[]) object);
      case 3:
        return new zzaat();
      case 4:
        return new zzaas(null);
      case 5:
        return zzb;
      case 6:
        // The volatile cache is read once outside the lock; only a null result takes the lock and
        // rechecks, so at most one zzvk is published.
        object = zze;
        if (object == null)
          synchronized (zzaat.class) {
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
