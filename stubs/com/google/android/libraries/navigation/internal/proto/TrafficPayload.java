// Stand-in for the navigation SDK's traffic payload proto (its fields are not read here).
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** The traffic payload. */
public final class TrafficPayload extends ProtoMessage<TrafficPayload, TrafficPayload.Builder> {
  public static final TrafficPayload DEFAULT_INSTANCE = new TrafficPayload();

  static {
    registerDefaultInstance(TrafficPayload.class, DEFAULT_INSTANCE);
  }


  private TrafficPayload() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new TrafficPayload();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      // Any other method number gives null in this stub, unlike generated protobuf-lite messages,
      // which throw UnsupportedOperationException.
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<TrafficPayload, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
