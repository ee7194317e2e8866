/*
 * Proto message for a route location that declares no fields of its own; the proto runtime drives
 * it through dynamicMethod, which supplies new instances, builders, metadata, the default instance
 * and a parser. Its default instance is registered once in the static initializer and backs every
 * Builder.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

/** Details of a trip location. */
public final class RouteLocation extends com.google.android.libraries.navigation.internal.proto.ProtoMessage<RouteLocation, RouteLocation.Builder> implements com.google.android.libraries.navigation.internal.proto.MessageOrBuilder {
  private RouteLocation () {}
  @Override
  public final Object dynamicMethod(int method, Object arg0) {
    // Selectors 1 to 7 map to cases 0 to 6 after the subtraction; anything else throws
    // UnsupportedOperationException.
    switch (method - 1) {
      case 3: {
        // New mutable instance.
        return new RouteLocation();
      }
      case 4: {
        // New builder.
        return new RouteLocation.Builder();
      }
      case 2: {
          // Message info.
          Object[] objects = null;
          String info =
              "";
          return com.google.android.libraries.geo.navcore.guidance.impl.RouteLocation.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        // Default instance.
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Parser.
        com.google.android.libraries.navigation.internal.proto.Parser<RouteLocation> parser = PARSER;
        // Double-checked creation: the lock is taken only while the parser field is still null,
        // and the second read stops a second parser from being made.
        if (parser == null) {
          synchronized (RouteLocation.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.android.libraries.navigation.internal.proto.ProtoMessage.DefaultInstanceParser<RouteLocation>(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      // Initialization is reported as complete every time.
      case 0: {
        // Memoized "is initialized" value.
        return (byte) 1;
      }
      case 1: {
        // Setting the memoized "is initialized" value.
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final class Builder extends com.google.android.libraries.navigation.internal.proto.ProtoMessage.ProtoMessageBuilder<RouteLocation, RouteLocation.Builder> implements com.google.android.libraries.navigation.internal.proto.MessageOrBuilder  {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static final RouteLocation DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RouteLocation();
    // registerDefaultInstance is handed the class and its default instance once, when the class is
    // initialized.
    com.google.android.libraries.navigation.internal.proto.ProtoMessage.registerDefaultInstance(
        RouteLocation.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.android.libraries.navigation.internal.proto.Parser<RouteLocation> PARSER;
}
