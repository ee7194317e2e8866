/*
 * Holds a map that is either built once from a supplier on the first lookup or installed directly
 * through trySetMap, then answers key lookups from it.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.util.Map;

final class LazyMapSupplier {
    private final Object lock = new Object();
    private Supplier mapSupplier;
    /**
     * Volatile so that the unlocked read in get sees a fully published map.
     */
    private volatile Map cachedMap;

    public LazyMapSupplier(Supplier supplier) {
        mapSupplier = Preconditions.checkNotNull(supplier);
    }

    public final Object get(String str) {
        // Double-checked locking: the lock is taken only while no map is cached, and the second
        // read under the lock keeps two threads from both calling the supplier.
        Map current = cachedMap;
        if (current == null) {
            synchronized (lock) {
                current = cachedMap;
                if (current == null) {
                    current = Preconditions.checkNotNull((Map) mapSupplier.get());
                    cachedMap = current;
                    // The supplier is dropped once a map is cached; no path reads it after that.
                    mapSupplier = null;
                }
            }
        }
        return current.get(str);
    }

    /**
     * The boolean argument is not read.
     */
    public final boolean trySetMap(Map map, boolean ignored) {
        Preconditions.checkNotNull(map);
        synchronized (lock) {
            Map current = cachedMap;
            if (current != null) {
                // A cached map is never replaced; the call only reports whether the offered map
                // equals the one already held.
                return current.equals(map);
            }
            cachedMap = map;
            mapSupplier = null;
            return true;
        }
    }
}
