package com.google.android.libraries.navigation.internal.timezone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.common.collect.ImmutableSet;

import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.tz.Provider;

/**
 * Installs a time zone provider in Joda time that is backed by {@link java.util.TimeZone}, and
 * keeps the default Joda time zone updated on time zone changes.
 */
public final class TimeZoneProviderInstaller {
  private static boolean installed;

  /**
   * The property is set on every call; the receiver is registered at most once per process.
   */
  public static void install(Context context) {
    System.setProperty(
        "org.joda.time.DateTimeZone.Provider", TimeZoneProviderInstaller.ZoneProvider.class.getName());
    registerTimeZoneReceiver(context);
  }

  /** Provider implementation which caches zones by id and maps UTC-like zones to UTC. */
  public static class ZoneProvider implements Provider {
    /**
     * Built once when the class loads; later changes to the platform list are not seen.
     */
    private static final ImmutableSet<String> availableIds =
        ImmutableSet.copyOf(java.util.TimeZone.getAvailableIDs());
    private static final TimeZone utcZone = TimeZone.getTimeZone("UTC");
    private static final ConcurrentHashMap<String, org.joda.time.DateTimeZone> zoneCache =
        new ConcurrentHashMap<>();

    @Override
    public Set<String> getAvailableIDs() {
      return availableIds;
    }

    @Override
    public org.joda.time.DateTimeZone getZone(String id) {
      // A null id maps to UTC and is not cached.
      if (id == null) {
        return org.joda.time.DateTimeZone.UTC;
      }
      org.joda.time.DateTimeZone zone = zoneCache.get(id);
      if (zone == null) {
        TimeZone timeZone = TimeZone.getTimeZone(id);
        // TimeZone.getTimeZone returns GMT for unknown ids, and GMT has the same rules as UTC, so
        // unknown ids also map to UTC.
        zone =
            timeZone == null || timeZone.hasSameRules(utcZone)
                ? org.joda.time.DateTimeZone.UTC
                : new TimeZoneAdapter(timeZone);
        // On concurrent misses both threads build a zone, but the first stored one is returned to
        // every caller.
        org.joda.time.DateTimeZone existing = zoneCache.putIfAbsent(id, zone);
        if (existing != null) {
          zone = existing;
        }
      }
      return zone;
    }
  }

  /** Register the TZ change receiver if it hasn't already been installed. */
  private static synchronized void registerTimeZoneReceiver(Context context) {
    if (!installed) {
      // Registered on the application context so the receiver does not depend on the caller's
      // lifetime.
      final BroadcastReceiver timeZoneUpdater = new TimeZoneChangeReceiver();
      context
          .getApplicationContext()
          .registerReceiver(
              timeZoneUpdater, new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
      installed = true;
    }
  }
}
