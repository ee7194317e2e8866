// Stand-in for the SDK's GNSS diagnostics flags (shaded as zzagv): the two switches are phenotype flags read through
// PhenotypeFlagFactory (default false); the record settings keep their default values.
package com.google.android.gms.internal.transportation_driver;

import java.util.Arrays;
import java.util.List;

public final class zzagv {
  /** The repeated string flag of the GNSS fields to log. */
  public static final class StringList {
    private final List<String> values;

    StringList(List<String> values) {
      this.values = values;
    }

    public List<String> zzg() {
      return values;
    }
  }

  private static final PhenotypeFlagFactory FLAGS =
      new PhenotypeFlagFactory("com.google.android.libraries.mapsplatform.transportation.driver");

  private zzagv() {}

  /** Minimum distance between GNSS records, in meters. */
  public static double zza() {
    return 0.0;
  }

  /** Minimum time between GNSS records, in milliseconds. */
  public static long zzb() {
    return 1000L;
  }

  public static StringList zzc() {
    return new StringList(
        Arrays.asList(
            "status_recorded_time", "azimuth_degrees", "carrier_frequency_hz",
            "constellation_type", "elevation_degrees", "satellite_count", "svid", "used_in_fix"));
  }

  /** Whether GNSS diagnostics run at all. */
  public static boolean zze() {
    return (Boolean) FLAGS.booleanFlag("GnssDiagnostics__enabled", false).get();
  }

  /** Whether recording starts enabled. */
  public static boolean zzf() {
    return (Boolean) FLAGS.booleanFlag("GnssDiagnostics__recording_enabled", false).get();
  }
}
