package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

/** Constructor tag: marks the copying constructor of a builder or value class. */
final class zzd {
  private zzd() {}
}
