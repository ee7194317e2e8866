package com.google.android.libraries.navigation.internal.location;

import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.OnNmeaMessageListener;
import android.os.Handler;

import com.google.android.libraries.navigation.internal.crash.ap;
import app.navigation.LocationEventType;
import app.navigation.OffsetUtil;
import app.navigation.ProviderStatus;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.metricdefs.MetricKeys;
import com.google.android.libraries.navigation.internal.platform.LocationService;
import com.google.android.libraries.navigation.internal.nq.a_2;
import com.google.android.libraries.navigation.internal.clock.Clock;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Monitors GNSS status and reports satellite counts and signal strengths to a callback.
 */
public final class GpsStatusMonitor implements GpsStatus.Listener {

  /**
   * Receives satellite status updates.
   */
  public interface StatusCallback {

    /**
     * Called when the satellite status changes.
     */
    void onFix(int satelliteCount, int usedSatelliteCount, float p50Snr, float snr,
            boolean zeroFix);
  }

  public static final Logger2 LOG = Logger2.create(
          "com/google/android/libraries/navigation/internal/ey/ae");
  private static final Pattern GGA_PATTERN = Pattern.compile("^\\$G[ABLNP]GGA");
  private final StatusCallback callback;
  private final Clock clock;
  private final LocationService locationManager;
  private final SnrFilter snrFilter = new SnrFilter();
  private final boolean useNmea;
  /**
   * Starting at -2000 keeps the 2-second window in onSatelliteStatusChanged closed until a real
   * fix. For example, at elapsed time 0 the difference is 2000, which is not under 2000.
   */
  private long lastFixTime = -2000;
  private GpsStatus gpsStatus = null;
  private a_2 propertyBag;
  private boolean started = false;
  private GnssCallback gnssCallback;

  private OnNmeaMessageListener nmeaListener;

  public GpsStatusMonitor(StatusCallback callback, LocationService locationManager, Clock clock,
                          boolean useNmea) {
    this.callback = callback;
    this.locationManager = locationManager;
    this.clock = clock;
    this.useNmea = useNmea;
  }

  /**
   * Select the SNR to report: the fifth-highest value, so that at least 5 satellites reach it;
   * the lowest value if there are fewer than 5 values, and -1 if there are none. The values are
   * assumed to be ordered in non-decreasing order.
   *
   * @param snrs List of possible SNRs
   * @return Desired SNR.
   */
  public static float selectSnr(float[] snrs) {
    return pickSnr(snrs);
  }

  private static float pickSnr(float[] snrs) {
    if (snrs.length == 0) {
      return -1.0F;
    }
    if (snrs.length < 5) {
      return snrs[0];
    }
    // Input is sorted ascending, so this is the fifth-highest value. For example, [10, 15, 20, 25,
    // 30, 35] gives index 1, which is 15; [10, 20, 30] gives 10.
    return snrs[snrs.length - 5];
  }

  /**
   * Tests whether the passed NMEA message is a GGA sentence with fix quality 6.
   *
   * @param msg NMEA message.
   * @return true if the message starts with $G[ABLNP]GGA and quality (indicator) is 6.
   */
  private static boolean isGgaFix6(String msg) {
    Matcher m = GGA_PATTERN.matcher(msg);
    if (!m.find()) {
      return false;
    }
    // The limit of -1 keeps empty trailing fields. Index 6 is the seventh comma field; a shorter
    // or non-numeric field is caught below and gives false.
    String[] comma = msg.split(",", -1);
    try {
      int quality = Integer.parseInt(comma[6]);
      if (quality == 6) {
        return true;
      }
    } catch (IndexOutOfBoundsException | NumberFormatException e) {
    }
    return false;
  }

  /** Stops GNSS status monitoring. */
  public void stop() {
    if (!started) {
      return;
    }

    try {
      if (gnssCallback != null) {
        locationManager.unregisterGnssStatusCallback(gnssCallback);
      }
      if (nmeaListener != null) {
        locationManager.removeNmeaListener(nmeaListener);
      }
    } catch (SecurityException | IllegalStateException e) {
      // Ignore.
    }
    // Fields are cleared even if unregistering threw, so a later start registers fresh objects.
    gnssCallback = null;
    nmeaListener = null;
    started = false;
  }

  public void onNmea(String msg) {
    if (isGgaFix6(msg)) {
      lastFixTime = clock.elapsedRealtime();
    }
  }

  /**
   * Launches GPS monitoring.
   */
  public boolean start(a_2 propertyBag) {
    // The bag is replaced even when already started, so later drop counts go to the newest bag.
    this.propertyBag = propertyBag;
    if (started) {
      return true;
    }
    boolean status = false;
    try {
      gnssCallback = new GnssCallback();
      status = locationManager.registerGnssStatusCallback(gnssCallback, new Handler());
      if (useNmea) {
        nmeaListener = new NmeaListener(this);
        locationManager.addNmeaListener(nmeaListener, new Handler());
      }

      // This is set even when registration returned false, so later calls return true. After a
      // SecurityException it stays false, and the next call retries.
      started = true;
    } catch (SecurityException e) {
      // Ignore.
    }

    OffsetUtil.recordWithOffset(propertyBag, ProviderStatus.GNSS_STATUS_STARTED, status);
    return status;
  }

  /**
   * Legacy path. See {@link GpsStatus.Listener#onGpsStatusChanged(int)}
   */
  @Override
  public void onGpsStatusChanged(int code) {
    GpsStatus uc;
    try {
      // The previous status object is passed in for reuse.
      uc = locationManager.getGpsStatus(gpsStatus);
      gpsStatus = uc;
      if (gpsStatus == null) {
        return;
      }
    } catch (NullPointerException ex) {
      return;
    }

    int maxSatellites = gpsStatus.getMaxSatellites();
    // Capacity is maxSatellites; used satellites beyond that are counted but their SNRs are not
    // stored.
    float[] snrs = new float[maxSatellites];
    float maxSnr = -1.0F;
    int used = 0;
    int satellites = 0;
    for (GpsSatellite satellite : gpsStatus.getSatellites()) {
      float snr = satellite.getSnr();
      if (maxSnr < snr) {
        maxSnr = snr;
      }
      satellites++;
      if (satellite.usedInFix()) {
        if (used < maxSatellites) {
          // When over max we don't record but keep counting.
          snrs[used] = snr;
        }
        used++;
      }
    }

    if (used < maxSatellites) {
      // snrs should be exactly as large as used.
      snrs = Arrays.copyOf(snrs, used);
    }
    // Sorting is required because pickSnr assumes non-decreasing order.
    Arrays.sort(snrs);

    if (snrFilter.isDuplicate(snrs)) {
      // Duplicate values are counted and dropped.
      if (this.propertyBag != null) {
        ap typedMap = (ap) propertyBag.a(MetricKeys.GNSS_STATUS);
        typedMap.b(LocationEventType.DUPLICATE_GNSS_STATUS_DROPPED.code);
      }

      return;
    }

    float snr = pickSnr(snrs);
    callback.onFix(satellites, used, maxSnr, snr, /* zeroFix= */ false);
  }

  public final class GnssCallback extends GnssStatus.Callback {

    // Counts consecutive statuses with strong satellites but none used in the fix.
    private int zeroFixCount = 0;

    @Override
    public void onSatelliteStatusChanged(GnssStatus status) {
      int satelliteCount = status.getSatelliteCount();

      float[] usedSnrs = new float[satelliteCount];
      float[] strongOrUsedSnrs = new float[satelliteCount];
      float maxSnr = -1.0F;
      int usedCount = 0;
      int strongOrUsedCount = 0;
      for (int satNo = 0; satNo < satelliteCount; ++satNo) {
        // The carrier-to-noise density in dB-Hz is used as the SNR.
        float snr = status.getCn0DbHz(satNo);

        if (status.usedInFix(satNo)) {
          usedSnrs[usedCount++] = snr;
        }

        // Any satellite with a signal strength high enough we want to include in the
        // SNR calculations.
        if (snr > 22.0F) {
          strongOrUsedSnrs[strongOrUsedCount] = snr;
          strongOrUsedCount++;
        }

        if (maxSnr < snr) {
          maxSnr = snr;
        }
      }
      if (usedCount < satelliteCount) {
        usedSnrs = Arrays.copyOf(usedSnrs, usedCount);
      }
      Arrays.sort(usedSnrs);

      if (strongOrUsedCount < satelliteCount) {
        strongOrUsedSnrs = Arrays.copyOf(strongOrUsedSnrs, strongOrUsedCount);
      }
      Arrays.sort(strongOrUsedSnrs);

      // Logging when we have 0 of the strong signals used during a fix for too long.
      if (strongOrUsedCount >= 5 && usedCount == 0) {
        zeroFixCount += 1;
        // This logs on the 101st consecutive such status and then restarts the count.
        if (zeroFixCount > 100) {
          if (propertyBag != null) {
            ap typedMap = (ap) propertyBag.a(MetricKeys.GNSS_STATUS);
            typedMap.b(
                    LocationEventType.MANY_GNSS_STATUS_ZERO_IN_FIX_BUT_GOOD_SNR.code);
          }
          zeroFixCount = 0;
        }
      } else {
        zeroFixCount = 0;
      }

      boolean zeroFixed = false;

      // Without satellites used in the fix, fall back to the strong ones.
      if (usedCount == 0) {
        // The reported count then becomes the strong-signal count, not zero.
        usedSnrs = strongOrUsedSnrs;
        usedCount = strongOrUsedCount;
      }

      // This is computed before the duplicate check and discarded if the status is dropped.
      float snr = selectSnr(usedSnrs);

      if (snrFilter.isDuplicate(usedSnrs)) {
        // Duplicate values are counted and dropped.
        if (propertyBag != null) {
          ap typedMap = (ap) propertyBag.a(MetricKeys.GNSS_STATUS);
          typedMap.b(LocationEventType.DUPLICATE_GNSS_STATUS_DROPPED.code);
        }

        return;
      }

      // True when an NMEA fix of quality 6 arrived within the last 2 seconds.
      zeroFixed = (clock.elapsedRealtime() - lastFixTime) < 2000;
      callback.onFix(
              satelliteCount,
              usedCount,
              maxSnr,
              snr,
              zeroFixed);
    }
  }
}
