/*
 * Message class with no fields of its own. Its runtime hooks are answered by dynamicMethod, and
 * one shared DEFAULT_INSTANCE, registered when the class loads, backs its builders and its parser.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

/** Details of a guidance event. */
public final class EventDetailInfo extends com.google.android.libraries.navigation.internal.proto.ProtoMessage<EventDetailInfo, EventDetailInfo.Builder> implements com.google.android.libraries.navigation.internal.proto.MessageOrBuilder {
  private EventDetailInfo() {}

  @Override
  public final Object dynamicMethod(int method, Object arg0) {
    // Codes are 1-based. Method 1 gives byte 1, 2 gives null, 3 gives message info, 4 a new
    // instance, 5 a new Builder, 6 the default instance and 7 a parser. Any other code throws
    // UnsupportedOperationException.
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case 3: return new EventDetailInfo();
      case 4: return new Builder();
      case 5: return DEFAULT_INSTANCE;
      case 6: return new DefaultInstanceParser<EventDetailInfo>(DEFAULT_INSTANCE);
      default: throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends com.google.android.libraries.navigation.internal.proto.ProtoMessage.ProtoMessageBuilder<EventDetailInfo, Builder> implements com.google.android.libraries.navigation.internal.proto.MessageOrBuilder {
    /**
     * Every builder starts from the shared default instance.
     */
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static final EventDetailInfo DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new EventDetailInfo();
    registerDefaultInstance(EventDetailInfo.class, DEFAULT_INSTANCE);
  }
}
