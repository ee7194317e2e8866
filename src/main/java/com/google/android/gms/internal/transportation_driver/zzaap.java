/*
 * Defines a message with one string and three object fields, written through static setters that
 * take the target instance as their first argument. One default instance, zzb, is created at class
 * load, passed to zzJ and returned by zze; zzd gets a zzaao builder from it through zzx. zzm
 * answers numbered lifecycle requests and creates one shared zzvk parser on first use.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzaap extends zzvo implements zzxa {
  public static zzaao zzd() {
    return (zzaao) zzb.zzx();
  }
  
  public static zzaap zze() {
    return zzb;
  }
  
  private static final zzaap zzb = new zzaap();
  
  private String zzf = "";
  
  private zzzw zzg;
  
  private zzym zzh;
  
  private zzym zzi;
  
  private zzaap() {}
  
  public static void zzf(zzaap message, String value) {
    // getClass() throws NullPointerException on null before the field is assigned, so a null
    // argument leaves the message unchanged.
    value.getClass();
    message.zzf = value;
  }
  
  public static void zzg(zzaap message, zzzw value) {
    value.getClass();
    message.zzg = value;
  }
  
  public static void zzh(zzaap message, zzym value) {
    value.getClass();
    message.zzh = value;
  }
  
  public static void zzi(zzaap message, zzym value) {
    // There is no null check here, unlike zzh, so null is stored as given.
    message.zzi = value;
  }
  
  static {
    zzJ(zzaap.class, zzb);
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
        return new zzaap();
      case 4:
        return new zzaao(null);
      case 5:
        return zzb;
      case 6:
        object = zze;
        if (object == null)
          synchronized (zzaap.class) {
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
