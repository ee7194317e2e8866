/*
 * Collects ten boolean field flags for a GNSS status field mask and builds a GnssStatusFieldMask
 * only after every flag has been set. Each setter stores its value and ORs a distinct bit into
 * fieldSet, so fieldSet records which setters have run, not which flags are true. build either
 * passes all ten values to the mask constructor in a fixed order or throws, naming each property
 * whose setter never ran.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

final class FieldFilterBuilder extends FieldMaskBuilder {
  private boolean azimuthDegrees;
  private boolean basebandCn0DbHz;
  private boolean carrierFrequencyHz;
  private boolean cn0DbHz;
  private boolean constellationType;
  private boolean elevationDegrees;
  // One bit per property that has been set; all ten bits together are 1023.
  private short fieldSet;
  private boolean satelliteCount;
  private boolean statusRecordedTime;
  private boolean svid;
  private boolean usedInFix;

  public FieldFilterBuilder() {
  }

  @Override
  public FieldMaskBuilder setAzimuthDegrees(boolean value) {
    this.azimuthDegrees = value;
    // Calling the same setter again overwrites the value. Its bit is already set, so fieldSet does
    // not change.
    this.fieldSet |= 0x2;
    return this;
  }

  @Override
  public FieldMaskBuilder setBasebandCn0DbHz(boolean value) {
    this.basebandCn0DbHz = value;
    this.fieldSet |= 0x4;
    return this;
  }

  @Override
  public FieldMaskBuilder setCarrierFrequencyHz(boolean value) {
    this.carrierFrequencyHz = value;
    this.fieldSet |= 0x8;
    return this;
  }

  @Override
  public FieldMaskBuilder setCn0DbHz(boolean value) {
    this.cn0DbHz = value;
    this.fieldSet |= 0x10;
    return this;
  }

  @Override
  public FieldMaskBuilder setConstellationType(boolean value) {
    this.constellationType = value;
    this.fieldSet |= 0x20;
    return this;
  }

  @Override
  public FieldMaskBuilder setElevationDegrees(boolean value) {
    this.elevationDegrees = value;
    this.fieldSet |= 0x40;
    return this;
  }

  @Override
  public FieldMaskBuilder setSatelliteCount(boolean value) {
    this.satelliteCount = value;
    this.fieldSet |= 0x80;
    return this;
  }

  @Override
  public FieldMaskBuilder setStatusRecordedTime(boolean value) {
    this.statusRecordedTime = value;
    // statusRecordedTime owns the lowest bit, 0x1, even though its setter comes after the others
    // here. The checks in build also start with 0x1.
    this.fieldSet |= 0x1;
    return this;
  }

  @Override
  public FieldMaskBuilder setSvid(boolean value) {
    this.svid = value;
    this.fieldSet |= 0x100;
    return this;
  }

  @Override
  public FieldMaskBuilder setUsedInFix(boolean value) {
    this.usedInFix = value;
    this.fieldSet |= 0x200;
    return this;
  }

  @Override
  public FieldFilter build() {
    // Passing false still counts as set: calling all ten setters with false gives 1023 and a mask
    // whose flags are all false. Arguments go in constructor order, starting with
    // statusRecordedTime, and the options argument is null.
    if (fieldSet == 1023) {
      return new GnssStatusFieldMask(
          this.statusRecordedTime,
          this.azimuthDegrees,
          this.basebandCn0DbHz,
          this.carrierFrequencyHz,
          this.cn0DbHz,
          this.constellationType,
          this.elevationDegrees,
          this.satelliteCount,
          this.svid,
          this.usedInFix,
          null
      );
    }
    // Each clear bit adds its property name with a leading space. For example, if setSvid and
    // setUsedInFix were never called, bits 0x100 and 0x200 are clear and the message reads
    // "Missing required properties: hasSvid hasUsedInFix".
    StringBuilder sb = new StringBuilder();
    if ((this.fieldSet & 0x1) == 0) {
      sb.append(" hasStatusRecordedTime");
    }
    if ((this.fieldSet & 0x2) == 0) {
      sb.append(" hasAzimuthDegrees");
    }
    if ((this.fieldSet & 0x4) == 0) {
      sb.append(" hasBasebandCn0DbHz");
    }
    if ((this.fieldSet & 0x8) == 0) {
      sb.append(" hasCarrierFrequencyHz");
    }
    if ((this.fieldSet & 0x10) == 0) {
      sb.append(" hasCn0DbHz");
    }
    if ((this.fieldSet & 0x20) == 0) {
      sb.append(" hasConstellationType");
    }
    if ((this.fieldSet & 0x40) == 0) {
      sb.append(" hasElevationDegrees");
    }
    if ((this.fieldSet & 0x80) == 0) {
      sb.append(" hasSatelliteCount");
    }
    if ((this.fieldSet & 0x100) == 0) {
      sb.append(" hasSvid");
    }
    if ((this.fieldSet & 0x200) == 0) {
      sb.append(" hasUsedInFix");
    }
    throw new IllegalStateException("Missing required properties:" + sb);
  }
}
