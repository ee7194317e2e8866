// Stand-in for the SDK's GNSS satellite field filter base (FieldFilter): which satellite fields to write.
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

abstract class FieldFilter {
  public abstract boolean hasAzimuthDegrees();

  public abstract boolean hasBasebandCn0DbHz();

  public abstract boolean hasCarrierFrequencyHz();

  public abstract boolean hasCn0DbHz();

  public abstract boolean hasConstellationType();

  public abstract boolean hasElevationDegrees();

  public abstract boolean hasSatelliteCount();

  public abstract boolean hasStatusRecordedTime();

  public abstract boolean hasSvid();

  public abstract boolean hasUsedInFix();
}
