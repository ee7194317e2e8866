package com.google.android.gms.internal.transportation_driver;

import ba.l_2;

public interface zzeb$zza {
  l_2 zza();
}
