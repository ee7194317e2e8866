/*
 * Task continuation that turns a finished task's zzi result into a zzei message. Top-level fields
 * are copied onto a zzeh, each zzv flag under each zzg property becomes a zzel whose value kind
 * follows the flag's zzh type, and each property's string array is appended to zzei's zzk list.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class zzep implements Continuation {
  public final zzeq zza;

  public zzep(zzeq source) {
    this.zza = source;
  }

  @Override
  public final Object then(Task task) {
    // Task.getResult() throws when the task failed, so the failure passes out of then() and no
    // message is built.
    zzi snapshot = (zzi) task.getResult();
    zzeh valuesBuilder = zzei.zzb();
    valuesBuilder.zzg(snapshot.zza);
    valuesBuilder.zzf(snapshot.zzc);
    valuesBuilder.zze(snapshot.zzf);
    valuesBuilder.zzc(snapshot.zzg);
    // The message's zzh, and so zzp(), is set only when these bytes are non-null.
    byte[] experimentTokens = snapshot.zzb;
    if (experimentTokens != null) {
      valuesBuilder.zzd(zztv.zzu(experimentTokens));
    }
    for (zzg property : snapshot.zzd) {
      for (zzv flag : property.zzb) {
        // Types 1 to 5 pick the zzel value kind of the same number: long, boolean, double, string,
        // zztv; type 3, for example, stores flag.zza() as a double. Any other type throws
        // IllegalArgumentException and aborts the whole conversion.
        int flagType = flag.zzh;
        zzek flagBuilder;
        if (flagType == 1) {
          flagBuilder = zzel.zzc();
          flagBuilder.zze(flag.zzb);
          flagBuilder.zzd(flag.zzb());
        } else if (flagType == 2) {
          flagBuilder = zzel.zzc();
          flagBuilder.zze(flag.zzb);
          flagBuilder.zza(flag.zze());
        } else if (flagType == 3) {
          flagBuilder = zzel.zzc();
          flagBuilder.zze(flag.zzb);
          flagBuilder.zzc(flag.zza());
        } else if (flagType == 4) {
          flagBuilder = zzel.zzc();
          flagBuilder.zze(flag.zzb);
          flagBuilder.zzf(flag.zzc());
        } else if (flagType == 5) {
          flagBuilder = zzel.zzc();
          flagBuilder.zze(flag.zzb);
          flagBuilder.zzb(zztv.zzu(flag.zzf()));
        } else {
          throw new IllegalArgumentException("Unrecognized flag type: " + flagType);
        }
        // Each built zzel is appended to zzei's zzj list in flag order.
        valuesBuilder.zzb((zzel) flagBuilder.zzn());
      }
      // A null array adds nothing; tags otherwise go to zzk in array order.
      String[] zzc = property.zzc;
      if (zzc != null) {
        for (String tag : zzc) {
          valuesBuilder.zza(tag);
        }
      }
    }
    return (zzei) valuesBuilder.zzn();
  }
}
