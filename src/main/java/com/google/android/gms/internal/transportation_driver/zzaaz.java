/*
 * Defines a message with a string, a zzzw and two zzym fields, each written by a static setter
 * that takes the target instance. One default instance, zzb, is built at class load, passed to zzJ
 * and returned by zze; zzd gets a zzaay builder from it through zzx.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzaaz extends zzvo implements zzxa {
  public static zzaay zzd() {
    return (zzaay) zzb.zzx();
  }
  
  public static zzaaz zze() {
    return zzb;
  }
  
  private static final zzaaz zzb = new zzaaz();
  
  private String zzf = "";
  
  private zzzw zzg;
  
  private zzym zzh;
  
  private zzym zzi;
  
  private zzaaz() {}
  
  public static void zzf(zzaaz message, String value) {
    // getClass() throws NullPointerException for null before the assignment, leaving the old value
    // in place.
    value.getClass();
    message.zzf = value;
  }
  
  public static void zzg(zzaaz message, zzzw value) {
    value.getClass();
    message.zzg = value;
  }
  
  public static void zzh(zzaaz message, zzym value) {
    value.getClass();
    message.zzh = value;
  }
  
  public static void zzi(zzaaz message, zzym value) {
    message.zzi = value;
  }
  
  static {
    zzJ(zzaaz.class, zzb);
  }
  
  // Operations: 0 initialization state, 2 schema, 3 new instance, 4 new builder, 5 default instance, 6 parser.
  @Override
  public final Object zzm(int method, Object arg0, Object arg1) {
    Object object;
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        object = new Object[] { "", "", "", "" };
        return zzI(zzb, "", (Object[]) object);
      case 3:
        return new zzaaz();
      case 4:
        return new zzaay(null);
      case 5:
        return zzb;
      case 6:
        object = zze;
        // Only a null read of the volatile cache takes the class lock; the recheck inside stops
        // two threads from each storing a new zzvk.
        if (object == null)
          synchronized (zzaaz.class) {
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
