package com.google.android.libraries.navigation.internal.location;

import android.location.OnNmeaMessageListener;

/** Receives Nmea updates from the GNSS system, and forwards them to GpsStatusMonitor. */
public final class NmeaListener implements OnNmeaMessageListener {

  private GpsStatusMonitor monitor;

  public NmeaListener(GpsStatusMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public void onNmeaMessage(String s, long timestamp) {
    // Only the sentence text is forwarded; the timestamp is not used.
    monitor.onNmea(s);
  }
}
