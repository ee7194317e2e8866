// Stand-in for the navigation SDK's persisted key store: one key and its expiry per account, in SharedPreferences.
package com.google.android.libraries.navigation.internal.retry;

import android.content.Context;
import android.content.SharedPreferences;

final class LocationStore {
  private final SharedPreferences prefs;

  LocationStore(Context context) {
    prefs = context.getSharedPreferences("nav_key_store", Context.MODE_PRIVATE);
  }

  CachedLocation load(String account) {
    String key = prefs.getString(account + ".key", null);
    return key == null ? null : new CachedLocation(key, prefs.getLong(account + ".time", 0L));
  }

  void store(String account, String key, long timeMillis) {
    prefs.edit().putString(account + ".key", key).putLong(account + ".time", timeMillis).apply();
  }

  void clear() {
    prefs.edit().clear().apply();
  }
}
