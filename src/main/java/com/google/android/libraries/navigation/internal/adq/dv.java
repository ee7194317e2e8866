/*
 * Keeps one dq per key for the whole process; the first request builds and configures it, and
 * later requests with that key get the same object and ignore their other arguments.
 */
package com.google.android.libraries.navigation.internal.adq;

import java.util.HashMap;

public final class dv {
    private static final HashMap<com.google.android.libraries.navigation.internal.ahz.a_2.a_3.a_4.a_5, dq> a = new HashMap<>();

    /**
     * Synchronized so concurrent first requests for one key create a single entry.
     */
    public static synchronized dq a(f_2 config, bj_2 contextManager,
            com.google.android.libraries.navigation.internal.ahz.a_2.a_3.a_4.a_5 key, gu sessionMetrics) {
        HashMap<com.google.android.libraries.navigation.internal.ahz.a_2.a_3.a_4.a_5, dq> cache = a;
        dq entry = cache.get(key);
        if (entry == null) {
            entry = new dq(contextManager, key, sessionMetrics);
            entry.a(config);
            cache.put(key, entry);
        }
        return entry;
    }
}
