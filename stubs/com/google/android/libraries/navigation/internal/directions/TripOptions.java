// Stand-in for the navigation SDK's trip options proto.
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** Trip options. */
public final class TripOptions extends ProtoMessage<TripOptions, TripOptions.Builder> {
  public static final TripOptions DEFAULT_INSTANCE = new TripOptions();

  static {
    registerDefaultInstance(TripOptions.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public boolean generateTestTripId;

  private TripOptions() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new TripOptions();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<TripOptions, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
