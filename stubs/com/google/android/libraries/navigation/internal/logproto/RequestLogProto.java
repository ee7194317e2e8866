// Stand-in for the navigation SDK's request log proto: one event per tracked API request.
package com.google.android.libraries.navigation.internal.logproto;

import com.google.android.libraries.navigation.internal.ags.ar;

public final class RequestLogProto {
  private RequestLogProto() {}

  public static final class Event extends ar<Event, Event.Builder> {
    public static final Event DEFAULT_INSTANCE;

    static {
      Event instance = new Event();
      DEFAULT_INSTANCE = instance;
      ar.a(Event.class, instance);
    }

    public int bitField0;
    public String clientId = "";
    public String packageName = "";
    public int requestType;
    public int elapsedMillis;
    public int status;
    public int sessionType;
    public int source;
    public int networkType;
    public int cellularGeneration;

    private Event() {}

    @Override
    public Object a(int method, Object arg) {
      switch (method) {
        case 4: return new Event();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        default: return null;
      }
    }

    public static final class Builder extends ar.b_2<Event, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    public enum SessionType {
      UNKNOWN_SESSION(0),
      NAVIGATION(1),
      MAPS(2);

      public final int number;

      SessionType(int number) {
        this.number = number;
      }
    }
  }
}
