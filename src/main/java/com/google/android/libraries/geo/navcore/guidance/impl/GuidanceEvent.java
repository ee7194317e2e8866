/*
 * Message type for a guidance event whose payload is one of several alternatives: eventCase
 * records which alternative is held, event holds it, and EventCase maps the case numbers to names.
 * dynamicMethod is the single entry point the proto runtime calls for new instances, builders,
 * message metadata, the shared default instance and a lazily created parser. The static
 * initializer builds and registers the default instance, and both the builder and the parser start
 * from it.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

/**
 * A guidance event. The appropriate oneof will be set based on event type.
 */
public final class GuidanceEvent extends com.google.android.libraries.navigation.internal.proto.ProtoMessage<GuidanceEvent, GuidanceEvent.Builder> implements com.google.android.libraries.navigation.internal.proto.MessageOrBuilder {
  private GuidanceEvent () {}
  /**
   * Zero means no payload is set; EventCase.forNumber turns this value into a name.
   */
  public int eventCase = 0;
  public Object event;
  public int flags;

  @Override
  public final Object dynamicMethod(int method, Object arg0) {
    // Subtracting one shifts the selector so case 0 answers selector 1; for example selector 4
    // lands on case 3 and yields a new mutable instance.
    switch (method - 1) {
      case 3: {
        // New mutable instance.
        return new GuidanceEvent();
      }
      case 4: {
        // New builder.
        return new GuidanceEvent.Builder();
      }
      case 2: {
          // Message info.
          Object[] objects = new Object[] {
            "",
            "",
            "",
            com.google.android.libraries.geo.navcore.guidance.impl.ProgressInfo.class,
            com.google.android.libraries.geo.navcore.guidance.impl.StopInfo.class,
            com.google.android.libraries.geo.navcore.guidance.impl.EventDetailInfo.class,
            com.google.android.libraries.geo.navcore.guidance.impl.EventExtraInfo.class,
          };
          String info =
              "";
          return com.google.android.libraries.geo.navcore.guidance.impl.GuidanceEvent.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        // Default instance.
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Parser.
        com.google.android.libraries.navigation.internal.proto.Parser<GuidanceEvent> parser = PARSER;
        // Double-checked locking: the unsynchronized read of the volatile field skips the lock
        // once a parser exists, and the second read inside the lock keeps two racing threads from
        // each creating one.
        if (parser == null) {
          synchronized (GuidanceEvent.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.android.libraries.navigation.internal.proto.ProtoMessage.DefaultInstanceParser<GuidanceEvent>(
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
    // Any selector outside 1 to 7 ends here.
    throw new UnsupportedOperationException();
  }


  public enum EventCase {
    GUIDANCE_STARTED(1),
    GUIDANCE_STOPPED(2),
    REROUTE_REQUESTED(3),
    ROUTE_FAILED(4),
    STEP_CHANGED(5),
    TRAFFIC_UPDATED(6),
    TRIP_SET_CHANGED(7),
    GUIDANCE_PROGRESSED(8),
    GUIDANCE_ARRIVED(9),
    EVENT_NOT_SET(0);

    /**
     * The number passed to each constant is not stored; only forNumber relates numbers to
     * constants.
     */
    EventCase(int value) {}

    public static EventCase forNumber(int value) {
      switch (value) {
        case 1: return GUIDANCE_STARTED;
        case 2: return GUIDANCE_STOPPED;
        case 3: return REROUTE_REQUESTED;
        case 4: return ROUTE_FAILED;
        case 5: return STEP_CHANGED;
        case 6: return TRAFFIC_UPDATED;
        case 7: return TRIP_SET_CHANGED;
        case 8: return GUIDANCE_PROGRESSED;
        case 9: return GUIDANCE_ARRIVED;
        case 0: return EVENT_NOT_SET;
        // Numbers outside 0 to 9 give null rather than an exception.
        default: return null;
      }
    }
  }
  public static final class Builder extends com.google.android.libraries.navigation.internal.proto.ProtoMessage.ProtoMessageBuilder<GuidanceEvent, GuidanceEvent.Builder> implements com.google.android.libraries.navigation.internal.proto.MessageOrBuilder  {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static final GuidanceEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GuidanceEvent();
    com.google.android.libraries.navigation.internal.proto.ProtoMessage.registerDefaultInstance(
        GuidanceEvent.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.android.libraries.navigation.internal.proto.Parser<GuidanceEvent> PARSER;
}
