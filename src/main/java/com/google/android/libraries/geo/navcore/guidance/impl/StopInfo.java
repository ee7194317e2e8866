/*
 * Proto message describing why guidance stopped, with a StopReason enum whose verifier is handed
 * to the runtime in the message metadata so that numbers outside the enum can be recognized.
 * dynamicMethod answers the runtime's numbered requests, and the static initializer creates and
 * registers the default instance that Builder and the parser start from.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

/** Info for a guidance stopped event. */
public final class StopInfo extends com.google.android.libraries.navigation.internal.proto.ProtoMessage<StopInfo, StopInfo.Builder> implements com.google.android.libraries.navigation.internal.proto.MessageOrBuilder {
  private StopInfo () {}
  public int bitField;
  public int reason;
  @Override
  public final Object dynamicMethod(int method, Object arg0) {
    // Selector minus one picks the case; selector 3 reaches case 2 and builds the message info.
    switch (method - 1) {
      case 3: {
        // New mutable instance.
        return new StopInfo();
      }
      case 4: {
        // New builder.
        return new StopInfo.Builder();
      }
      case 2: {
          // Message info.
          Object[] objects = new Object[] {
            "",
            "",
            com.google.android.libraries.geo.navcore.guidance.impl.StopInfo.StopReason.reasonVerifier(),
          };
          String info =
              "";
          return com.google.android.libraries.geo.navcore.guidance.impl.StopInfo.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        // Default instance.
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Parser.
        com.google.android.libraries.navigation.internal.proto.Parser<StopInfo> parser = PARSER;
        // A null parser is created under the class lock and rechecked first, so concurrent callers
        // keep one instance.
        if (parser == null) {
          synchronized (StopInfo.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.android.libraries.navigation.internal.proto.ProtoMessage.DefaultInstanceParser<StopInfo>(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 0: {
        // Memoized "is initialized" value.
        return (byte) 1;
      }
      case 1: {
        // Setting the memoized "is initialized" value.
        return null;
      }
    }
    // Reached for any selector outside 1 to 7.
    throw new UnsupportedOperationException();
  }


  /** Why this trip stopped. */
  public enum StopReason
      implements com.google.android.libraries.navigation.internal.proto.NumberedEnum {
    UNKNOWN_REASON(0),
    CANCELLED_BY_USER(1),
    ARRIVED_AT_WAYPOINT(2),
    ;

    /**
     * The number each constant is declared with, returned by getNumber.
     */
    public final int value;

    private StopReason(int value) {
      this.value = value;
    }

    @Override
    public int getNumber() {
      return value;
    }

    /**
     * Inverse of getNumber; unknown numbers such as 3 or -1 give null.
     */
    public static StopReason forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_REASON;
        case 1: return CANCELLED_BY_USER;
        case 2: return ARRIVED_AT_WAYPOINT;
        default: return null;
      }
    }

    /**
     * Returns the one shared StopReasonVerifier instance.
     */
    public static com.google.android.libraries.navigation.internal.proto.EnumVerifier reasonVerifier() {
       return StopReasonVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
      // Prints the class name, identity hash, number and name, for example number=1
      // name=CANCELLED_BY_USER, instead of the bare constant name.
      return "<" + StopReason.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number="
          + value + " name=" + name() + ">";
    }

  }

  public static final class Builder extends com.google.android.libraries.navigation.internal.proto.ProtoMessage.ProtoMessageBuilder<StopInfo, StopInfo.Builder> implements com.google.android.libraries.navigation.internal.proto.MessageOrBuilder  {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static final StopInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StopInfo();
    com.google.android.libraries.navigation.internal.proto.ProtoMessage.registerDefaultInstance(
        StopInfo.class, DEFAULT_INSTANCE);
  }

  /**
   * Volatile so threads reading it outside the lock see a fully published parser.
   */
  private static volatile com.google.android.libraries.navigation.internal.proto.Parser<StopInfo> PARSER;
}
