// Stand-in for the maps SDK's quota protos: logged quota events (type, map id) and the server's response.
package com.google.android.libraries.navigation.internal.quota;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import java.util.ArrayList;
import java.util.List;

public final class GnssEmptyHolderA {
  private GnssEmptyHolderA() {}

  public static final class QuotaEvents extends ProtoMessage<QuotaEvents, QuotaEvents.QuotaEventsBuilder> {
    public static final QuotaEvents DEFAULT_INSTANCE = new QuotaEvents();

    static {
      registerDefaultInstance(QuotaEvents.class, DEFAULT_INSTANCE);
    }

    public int bits;
    public String mapId = "";
    public List<QuotaEvent> events = new ArrayList<>();

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new QuotaEvents();
        case 5: return new QuotaEventsBuilder();
        case 6: return DEFAULT_INSTANCE;
        default: return null;
      }
    }

    public static final class QuotaEventsBuilder extends ProtoMessage.ProtoMessageBuilder<QuotaEvents, QuotaEventsBuilder> {
      QuotaEventsBuilder() {
        super(DEFAULT_INSTANCE);
      }

      public QuotaEventsBuilder addEvent(QuotaEvent event) {
        copyOnWrite();
        List<QuotaEvent> events = new ArrayList<>(instance.events);
        events.add(event);
        instance.events = events;
        return this;
      }
    }

    public static final class QuotaEvent extends ProtoMessage<QuotaEvent, QuotaEvent.QuotaEventBuilder> {
      public static final QuotaEvent DEFAULT_INSTANCE = new QuotaEvent();

      static {
        registerDefaultInstance(QuotaEvent.class, DEFAULT_INSTANCE);
      }

      public int type;
      public int bits;
      public String name = "";

      @Override
      public Object dynamicMethod(int method, Object arg) {
        switch (method) {
          case 4: return new QuotaEvent();
          case 5: return new QuotaEventBuilder();
          case 6: return DEFAULT_INSTANCE;
          default: return null;
        }
      }

      public static final class QuotaEventBuilder extends ProtoMessage.ProtoMessageBuilder<QuotaEvent, QuotaEventBuilder> {
        QuotaEventBuilder() {
          super(DEFAULT_INSTANCE);
        }
      }

      public enum QuotaEventType {
        UNKNOWN_EVENT_TYPE(0),
        BASE_MAP_CREATE(1),
        BASE_MAP_CREATE_DYNAMIC(2),
        PREMIUM_MAP_LOAD(3),
        STREET_VIEW_LOAD(4),
        DYNAMIC_MAP_LOAD(5);

        public final int number;

        QuotaEventType(int number) {
          this.number = number;
        }

        public static QuotaEventType forNumber(int number) {
          for (QuotaEventType t : values()) {
            if (t.number == number) {
              return t;
            }
          }
          return null;
        }
      }
    }
  }

  public static final class ResponseMessage extends ProtoMessage<ResponseMessage, ResponseMessage.Builder> {
    public static final ResponseMessage DEFAULT_INSTANCE = new ResponseMessage();

    static {
      registerDefaultInstance(ResponseMessage.class, DEFAULT_INSTANCE);
    }

    public int bits;
    public int responseCode;
    public String ttl = "";
    public String docUrl = "";

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new ResponseMessage();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        default: return null;
      }
    }

    public static final class Builder extends ProtoMessage.ProtoMessageBuilder<ResponseMessage, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    public enum ResponseCode {
      OK(0),
      NOT_AUTHORIZED(1),
      DEGRADED(2),
      ERROR(3);

      public final int number;

      ResponseCode(int number) {
        this.number = number;
      }

      public static ResponseCode forNumber(int number) {
        for (ResponseCode c : values()) {
          if (c.number == number) {
            return c;
          }
        }
        return null;
      }
    }
  }
}
