package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.os.Binder;

/** Binder handed to local clients of the {@link GnssLoggingService}. */
final class LocalBinder extends Binder {

  final GnssLoggingService service;

  public LocalBinder(GnssLoggingService service) {
    this.service = service;
  }
}
