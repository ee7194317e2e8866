// Stand-in for the Fleet Engine handler's battery receiver (shaded as zzbe): keeps the handler's
// battery info (zzbf.zza) up to date from battery broadcasts.
package com.google.android.gms.internal.transportation_driver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public final class zzbe extends BroadcastReceiver {
  private final zzbf handler;

  public zzbe(zzbf handler) {
    this.handler = handler;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
      return;
    }
    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
    handler.zza.zza(intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0));
    handler.zza.zzb(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0));
    if (level >= 0 && scale > 0) {
      handler.zza.zzc(100f * level / scale);
    }
  }
}
