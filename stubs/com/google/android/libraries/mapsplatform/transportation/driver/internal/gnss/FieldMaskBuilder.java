// Stand-in for the SDK's GNSS satellite field filter builder base (FieldMaskBuilder).
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

abstract class FieldMaskBuilder {
  public abstract FieldMaskBuilder setAzimuthDegrees(boolean value);

  public abstract FieldMaskBuilder setBasebandCn0DbHz(boolean value);

  public abstract FieldMaskBuilder setCarrierFrequencyHz(boolean value);

  public abstract FieldMaskBuilder setCn0DbHz(boolean value);

  public abstract FieldMaskBuilder setConstellationType(boolean value);

  public abstract FieldMaskBuilder setElevationDegrees(boolean value);

  public abstract FieldMaskBuilder setSatelliteCount(boolean value);

  public abstract FieldMaskBuilder setStatusRecordedTime(boolean value);

  public abstract FieldMaskBuilder setSvid(boolean value);

  public abstract FieldMaskBuilder setUsedInFix(boolean value);

  public abstract FieldFilter build();
}
