/*
 * Proto message carrying a RouteLocation and a step index for a progress event, built and parsed
 * through the proto runtime, which calls dynamicMethod with a numeric selector. The shared default
 * instance created in the static initializer is the starting point for every Builder and for the
 * parser.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

/** Info for a guidance progressed event. */
public final class ProgressInfo extends com.google.android.libraries.navigation.internal.proto.ProtoMessage<ProgressInfo, ProgressInfo.Builder> implements com.google.android.libraries.navigation.internal.proto.MessageOrBuilder {
  private ProgressInfo () {}
  public RouteLocation location_;
  public int stepIndex;

  @Override
  public final Object dynamicMethod(int method, Object arg0) {
    // The selector is reduced by one before matching, so selector 7 reaches case 6 and returns the
    // parser.
    switch (method - 1) {
      case 3: {
        // New mutable instance.
        return new ProgressInfo();
      }
      case 4: {
        // New builder.
        return new ProgressInfo.Builder();
      }
      case 2: {
          // Message info.
          Object[] objects = new Object[] {
            "",
            "",
          };
          String info =
              "";
          return com.google.android.libraries.geo.navcore.guidance.impl.ProgressInfo.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        // Default instance.
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Parser.
        com.google.android.libraries.navigation.internal.proto.Parser<ProgressInfo> parser = PARSER;
        // Only a caller that sees null takes the class lock; the repeat check inside it ensures a
        // single parser is stored even under a race.
        if (parser == null) {
          synchronized (ProgressInfo.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.android.libraries.navigation.internal.proto.ProtoMessage.DefaultInstanceParser<ProgressInfo>(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      // Always reports the message as initialized.
      case 0: {
        // Memoized "is initialized" value.
        return (byte) 1;
      }
      // The value being stored is ignored, since the answer above is fixed.
      case 1: {
        // Setting the memoized "is initialized" value.
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final class Builder extends com.google.android.libraries.navigation.internal.proto.ProtoMessage.ProtoMessageBuilder<ProgressInfo, ProgressInfo.Builder> implements com.google.android.libraries.navigation.internal.proto.MessageOrBuilder  {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static final ProgressInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProgressInfo();
    com.google.android.libraries.navigation.internal.proto.ProtoMessage.registerDefaultInstance(
        ProgressInfo.class, DEFAULT_INSTANCE);
  }

  /**
   * Volatile so a parser published under the lock is seen by threads that skip the lock.
   */
  private static volatile com.google.android.libraries.navigation.internal.proto.Parser<ProgressInfo> PARSER;
}
