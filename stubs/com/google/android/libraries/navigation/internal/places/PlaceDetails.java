// Stand-in for the navigation SDK's place details proto.
package com.google.android.libraries.navigation.internal.places;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** The place details. */
public final class PlaceDetails extends ProtoMessage<PlaceDetails, PlaceDetails.Builder> {
  public static final PlaceDetails DEFAULT_INSTANCE = new PlaceDetails();

  static {
    registerDefaultInstance(PlaceDetails.class, DEFAULT_INSTANCE);
  }

  public String name = "";

  private PlaceDetails() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new PlaceDetails();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      // Any other method number gives null in this stub, unlike generated protobuf-lite messages,
      // which throw UnsupportedOperationException.
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<PlaceDetails, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
