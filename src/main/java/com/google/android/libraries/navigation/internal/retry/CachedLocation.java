/*
 * Immutable pair of a key and its expiry time in clock milliseconds.
 */
package com.google.android.libraries.navigation.internal.retry;

final class CachedLocation {
  public final String key;
  public final long timeMillis;

  public CachedLocation(String str, long millis) {
    key = str;
    timeMillis = millis;
  }
}
