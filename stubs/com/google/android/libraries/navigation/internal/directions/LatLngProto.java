// Stand-in for the navigation SDK's lat/lng proto.
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

public final class LatLngProto extends ProtoMessage<LatLngProto, LatLngProto.Builder> {
  public static final LatLngProto DEFAULT_INSTANCE = new LatLngProto();

  static {
    registerDefaultInstance(LatLngProto.class, DEFAULT_INSTANCE);
  }

  public double latitude;
  public double longitude;

  private LatLngProto() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new LatLngProto();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<LatLngProto, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setLatLng(double latitude, double longitude) {
      copyOnWrite();
      instance.latitude = latitude;
      instance.longitude = longitude;
      return this;
    }
  }
}
