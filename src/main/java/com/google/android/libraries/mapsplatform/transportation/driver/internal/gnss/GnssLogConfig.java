/*
 * Message holding the host's GNSS capture settings: an enabled flag, a time in milliseconds, a
 * distance in meters, a field-filter Metadata and an initialized flag. Values are written through
 * public static setters that take the target instance as their first argument, and are read
 * through the instance getters. zzm dispatches on an integer selector to supply the default
 * instance, fresh instances, a GnssLogConfigBuilder or a lazily created shared parser.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import com.google.android.gms.internal.transportation_driver.Metadata;
import com.google.android.gms.internal.transportation_driver.zzvk;
import com.google.android.gms.internal.transportation_driver.zzvo;
import com.google.android.gms.internal.transportation_driver.zzxa;
import com.google.android.gms.internal.transportation_driver.zzxg;

/** Host configuration for capturing GNSS SV data. */
public final class GnssLogConfig extends zzvo implements zzxa {
  /**
   * Shared default instance, returned by getDefaultInstance and used by newBuilder, the zzI call,
   * the parser and the class-load registration.
   */
  private static final GnssLogConfig DEFAULT_INSTANCE = new GnssLogConfig();
  private boolean enabled;
  private long timeMillis;
  private float distanceMeters;
  private Metadata fieldFilter;
  private boolean initialized;

  private GnssLogConfig() {}

  public static GnssLogConfigBuilder newBuilder() {
    return (GnssLogConfigBuilder) DEFAULT_INSTANCE.zzx();
  }

  public static GnssLogConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setEnabled(GnssLogConfig gnssLogConfig, boolean value) {
    gnssLogConfig.enabled = value;
  }

  public static void setTimeMillis(GnssLogConfig gnssLogConfig, long value) {
    gnssLogConfig.timeMillis = value;
  }

  public static void setDistanceMeters(GnssLogConfig gnssLogConfig, float value) {
    gnssLogConfig.distanceMeters = value;
  }

  public static void setFieldFilter(GnssLogConfig gnssLogConfig, Metadata value) {
    // getClass() on a null value throws NullPointerException, so a null filter is rejected before
    // the field changes.
    value.getClass();
    gnssLogConfig.fieldFilter = value;
  }

  public static void setInitialized(GnssLogConfig gnssLogConfig, boolean value) {
    gnssLogConfig.initialized = value;
  }

  public final boolean isInitialized() {
    return initialized;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public final long getTimeMillis() {
    return timeMillis;
  }

  public final float getDistanceMeters() {
    return distanceMeters;
  }

  public final Metadata getFieldFilter() {
    Metadata metadata = fieldFilter;
    // An unset filter reads as Metadata.zzf() rather than null, so GnssLoggingController can call
    // getFields() on the result without a null check.
    return metadata == null ? Metadata.zzf() : metadata;
  }

  @Override
  public final Object zzm(int method, Object arg0, Object arg1) {
    // The selector is shifted by one, so method values 1 to 7 map to cases 0 to 6; any other
    // value, such as 0 or 8, falls through to the final null.
    switch (method - 1) {
      case 0:
        return (byte) 1;

      case 1:
        return null;

      case 2:
        Object[] objects = new Object[] {"", "", "", "", ""};
        return zzI(DEFAULT_INSTANCE, "", objects);

      case 3:
        return new GnssLogConfig();

      case 4:
        return new GnssLogConfigBuilder(null);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        // Double-checked locking: the volatile read skips the lock once a parser exists, and the
        // second read inside the lock stops two threads from each creating and publishing their
        // own zzvk.
        zzxg messageParser = parser;
        if (messageParser == null) {
          synchronized (GnssLogConfig.class) {
            messageParser = parser;
            if (messageParser == null) {
              messageParser = new zzvk(DEFAULT_INSTANCE);
              parser = messageParser;
            }
          }
        }
        return messageParser;
    }
    return null;
  }

  private static volatile zzxg parser;
  static {
    // Runs at class load and passes the class together with its default instance to zzJ.
    zzJ(GnssLogConfig.class, DEFAULT_INSTANCE);
  }
}
