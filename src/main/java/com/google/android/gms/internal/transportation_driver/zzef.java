/*
 * Concurrent map wrapper built only through zza(). Because zza is the constant false, zza() always
 * creates a ConcurrentHashMap and putIfAbsent passes straight to its own putIfAbsent.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.collect.ForwardingConcurrentMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class zzef extends ForwardingConcurrentMap {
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
  protected final ConcurrentMap delegate() {
    return (ConcurrentMap) this.zzb;
  }

  @Override
  public final Object putIfAbsent(Object key, Object value) {
    if (zza) {
      // Checks and inserts under the map's own lock so no writer slips between containsKey and
      // put; returns null on insert, else the value already present.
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
