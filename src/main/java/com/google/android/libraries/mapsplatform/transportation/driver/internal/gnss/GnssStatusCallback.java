/*
 * Forwards each satellite status change to GnssSatelliteConverter.convert and replaces the
 * buffer's pending satellite list with the result. First-fix, start and stop events are ignored.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.location.GnssStatus;

import com.google.common.collect.ImmutableList;

final class GnssStatusCallback extends GnssStatus.Callback {
  final GnssSatelliteConverter converter;
  final RecordBuffer recordBuffer;

  public GnssStatusCallback(GnssSatelliteConverter converter, RecordBuffer recordBuffer) {
    this.converter = converter;
    this.recordBuffer = recordBuffer;
  }

  @Override
  public void onFirstFix(int timeToFirstFix) {
  }

  @Override
  public void onSatelliteStatusChanged(GnssStatus status) {
    ImmutableList satellites = GnssSatelliteConverter.convert(this.converter, status);
    // Every change overwrites the satellites in the pending location, so only the latest status
    // survives until the next take.
    this.recordBuffer.setSatellites(satellites);
  }

  @Override
  public void onStarted() {
  }

  @Override
  public void onStopped() {
  }
}
