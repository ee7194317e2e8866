/*
 * Immutable FieldFilter holding ten flags that say which GnssStatus properties to record for each
 * satellite. The values come straight from the constructor, which FieldFilterBuilder.build calls,
 * and each has method returns one of them. equals, hashCode and toString cover all ten flags in
 * constructor order.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

final class GnssStatusFieldMask extends FieldFilter {
  private final boolean azimuthDegrees;
  private final boolean basebandCn0DbHz;
  private final boolean carrierFrequencyHz;
  private final boolean cn0DbHz;
  private final boolean constellationType;
  private final boolean elevationDegrees;
  private final boolean satelliteCount;
  private final boolean statusRecordedTime;
  private final boolean svid;
  private final boolean usedInFix;

  /**
   * Arguments must come in this order: swapping two booleans still compiles but silently changes
   * the mask.
   */
  public GnssStatusFieldMask(
      boolean statusRecordedTime,
      boolean azimuthDegrees,
      boolean basebandCn0DbHz,
      boolean carrierFrequencyHz,
      boolean cn0DbHz,
      boolean constellationType,
      boolean elevationDegrees,
      boolean satelliteCount,
      boolean svid,
      boolean usedInFix,
      FieldMaskOptions options
  ) {
    this.statusRecordedTime = statusRecordedTime;
    this.azimuthDegrees = azimuthDegrees;
    this.basebandCn0DbHz = basebandCn0DbHz;
    this.carrierFrequencyHz = carrierFrequencyHz;
    this.cn0DbHz = cn0DbHz;
    this.constellationType = constellationType;
    this.elevationDegrees = elevationDegrees;
    this.satelliteCount = satelliteCount;
    this.svid = svid;
    this.usedInFix = usedInFix;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any FieldFilter implementation can equal this one, because the check reads the other
    // object's has methods rather than its fields.
    if (!(obj instanceof FieldFilter)) {
      return false;
    }
    FieldFilter filter = (FieldFilter) obj;
    return this.statusRecordedTime == filter.hasStatusRecordedTime()
        && this.azimuthDegrees == filter.hasAzimuthDegrees()
        && this.basebandCn0DbHz == filter.hasBasebandCn0DbHz()
        && this.carrierFrequencyHz == filter.hasCarrierFrequencyHz()
        && this.cn0DbHz == filter.hasCn0DbHz()
        && this.constellationType == filter.hasConstellationType()
        && this.elevationDegrees == filter.hasElevationDegrees()
        && this.satelliteCount == filter.hasSatelliteCount()
        && this.svid == filter.hasSvid()
        && this.usedInFix == filter.hasUsedInFix();
  }

  @Override
  public int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    int hash = this.statusRecordedTime ? 1231 : 1237;
    // The hash is built in constructor order: each step XORs in one flag's value and then
    // multiplies by the same constant, and int overflow simply wraps. Equal flags always give
    // equal hashes, which keeps hashCode consistent with equals for two masks of this class.
    hash ^= 0xF4243;
    hash *= 0xF4243;
    hash ^= this.azimuthDegrees ? 1231 : 1237;
    hash *= 0xF4243;
    hash ^= this.basebandCn0DbHz ? 1231 : 1237;
    hash *= 0xF4243;
    hash ^= this.carrierFrequencyHz ? 1231 : 1237;
    hash *= 0xF4243;
    hash ^= this.cn0DbHz ? 1231 : 1237;
    hash *= 0xF4243;
    hash ^= this.constellationType ? 1231 : 1237;
    hash *= 0xF4243;
    hash ^= this.elevationDegrees ? 1231 : 1237;
    hash *= 0xF4243;
    hash ^= this.satelliteCount ? 1231 : 1237;
    hash *= 0xF4243;
    hash ^= this.svid ? 1231 : 1237;
    hash *= 0xF4243;
    hash ^= this.usedInFix ? 1231 : 1237;
    return hash;
  }

  @Override
  public String toString() {
    // Lists every flag under its has name, for example
    // "GnssStatusFieldMask{hasStatusRecordedTime=true, hasAzimuthDegrees=false, ...}".
    return "GnssStatusFieldMask{"
        + "hasStatusRecordedTime=" + this.statusRecordedTime
        + ", hasAzimuthDegrees=" + this.azimuthDegrees
        + ", hasBasebandCn0DbHz=" + this.basebandCn0DbHz
        + ", hasCarrierFrequencyHz=" + this.carrierFrequencyHz
        + ", hasCn0DbHz=" + this.cn0DbHz
        + ", hasConstellationType=" + this.constellationType
        + ", hasElevationDegrees=" + this.elevationDegrees
        + ", hasSatelliteCount=" + this.satelliteCount
        + ", hasSvid=" + this.svid
        + ", hasUsedInFix=" + this.usedInFix
        + "}";
  }

  @Override
  public boolean hasAzimuthDegrees() {
    return azimuthDegrees;
  }

  @Override
  public boolean hasBasebandCn0DbHz() {
    return basebandCn0DbHz;
  }

  @Override
  public boolean hasCarrierFrequencyHz() {
    return carrierFrequencyHz;
  }

  @Override
  public boolean hasCn0DbHz() {
    return cn0DbHz;
  }

  @Override
  public boolean hasConstellationType() {
    return constellationType;
  }

  @Override
  public boolean hasElevationDegrees() {
    return elevationDegrees;
  }

  @Override
  public boolean hasSatelliteCount() {
    return satelliteCount;
  }

  @Override
  public boolean hasStatusRecordedTime() {
    return statusRecordedTime;
  }

  @Override
  public boolean hasSvid() {
    return svid;
  }

  @Override
  public boolean hasUsedInFix() {
    return usedInFix;
  }
}
