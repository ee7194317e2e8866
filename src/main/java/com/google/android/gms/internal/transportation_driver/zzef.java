package com.google.android.gms.internal.transportation_driver;

import com.google.common.collect.p_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class zzef extends p_2 {
  private static final boolean zza = false;
  private final Map zzb;

  private zzef(Map map) {
    this.zzb = map;
  }

  public static zzef zza() {
    HashMap theMap;
    if (zza) {
      theMap = new HashMap();
      return new zzef(Collections.synchronizedMap(theMap));
    }
    return new zzef(new ConcurrentHashMap());
  }

  @Override
  public final Object delegate() {
    return this.zzb;
  }

  @Override
  public final Map delegate_2() {
    return this.zzb;
  }

  @Override
  public final Object putIfAbsent(Object key, Object value) {
    if (zza) {
      synchronized (this.zzb) {
        if (!this.zzb.containsKey(key)) {
          return this.zzb.put(key, value);
        }
        return this.zzb.get(key);
      }
    }
    return ((ConcurrentHashMap) this.zzb).putIfAbsent(key, value);
  }
}
