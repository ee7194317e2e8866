// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (shaded as zzvj): zza is the message being
// built, zzb tells that it was handed out by zzn() and must be copied before the next change.
package com.google.android.gms.internal.transportation_driver;

public abstract class zzvj implements zzxa {
  public zzvo zza;
  public boolean zzb;

  protected zzvj(zzvo defaultInstance) {
    this.zza = (zzvo) defaultInstance.zzm(4, null, null);
  }

  /** Copy-on-write: gives this builder its own copy of the message. */
  public final void zzr() {
    zzvo copy = (zzvo) zza.zzm(4, null, null);
    zzvo.zzC(zza, copy);
    zza = copy;
  }

  /** The message to change: copied first when it was already built. */
  @SuppressWarnings("unchecked")
  protected final <T extends zzvo> T zzM() {
    if (zzb) {
      zzr();
      zzb = false;
    }
    return (T) zza;
  }

  /** Builds the message. */
  @SuppressWarnings("unchecked")
  public final <T extends zzvo> T zzn() {
    zzb = true;
    return (T) zza;
  }
}
