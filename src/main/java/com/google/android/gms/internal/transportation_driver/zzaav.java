/*
 * Defines a message whose only state is a choice between two cases: zzf records the case number
 * and zzg holds its value. Each setter overwrites both fields, so a later call replaces the
 * earlier case. The default instance zzb, with zzf at 0, is created at class load, registered
 * through zzJ, returned by zze and used by zzd to get a zzaau builder.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzaav extends zzvo implements zzxa {
  public static zzaau zzd() {
    return (zzaau) zzb.zzx();
  }
  
  public static zzaav zze() {
    return zzb;
  }
  
  private static final zzaav zzb = new zzaav();
  
  private int zzf = 0;
  
  private Object zzg;
  
  private zzaav() {}
  
  public static void zzf(zzaav message, boolean value) {
    // Calling zzf and then zzg leaves zzf at 2 and zzg at true, and case 1 is gone.
    message.zzf = 1;
    message.zzg = Boolean.valueOf(true);
  }
  
  public static void zzg(zzaav message, boolean value) {
    message.zzf = 2;
    message.zzg = Boolean.valueOf(true);
  }
  
  static {
    zzJ(zzaav.class, zzb);
  }
  
  // Operations: 0 initialization state, 2 schema, 3 new instance, 4 new builder, 5 default instance, 6 parser.
  @Override
  public final Object zzm(int method, Object arg0, Object arg1) {
    Object object;
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        object = new Object[] { "", "" };
        return zzI(zzb, "", (Object[]) object);
      case 3:
        return new zzaav();
      case 4:
        return new zzaau(null);
      case 5:
        return zzb;
      case 6:
        object = zze;
        if (object == null)
          synchronized (zzaav.class) {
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
