/*
 * Message class with no fields of its own, whose runtime hooks go through dynamicMethod. A single
 * DEFAULT_INSTANCE, created and registered in the static block, backs its builders and its parser.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

/** Extra data of a guidance event. */
public final class EventExtraInfo extends com.google.android.libraries.navigation.internal.proto.ProtoMessage<EventExtraInfo, EventExtraInfo.Builder> implements com.google.android.libraries.navigation.internal.proto.MessageOrBuilder {
  private EventExtraInfo() {}

  @Override
  public final Object dynamicMethod(int method, Object arg0) {
    // Subtracting 1 maps codes 1 to 7 onto the cases. They return byte 1, null, message info, a
    // fresh instance, a Builder, the default instance and a parser in turn. Anything else is
    // unsupported.
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case 3: return new EventExtraInfo();
      case 4: return new Builder();
      case 5: return DEFAULT_INSTANCE;
      case 6: return new DefaultInstanceParser<EventExtraInfo>(DEFAULT_INSTANCE);
      default: throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends com.google.android.libraries.navigation.internal.proto.ProtoMessage.ProtoMessageBuilder<EventExtraInfo, Builder> implements com.google.android.libraries.navigation.internal.proto.MessageOrBuilder {
    /**
     * Each builder is seeded with the shared default instance.
     */
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static final EventExtraInfo DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new EventExtraInfo();
    registerDefaultInstance(EventExtraInfo.class, DEFAULT_INSTANCE);
  }
}
