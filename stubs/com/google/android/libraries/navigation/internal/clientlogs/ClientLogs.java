// Stand-in for the navigation SDK's client log protos: the log event and the QoS tiers.
package com.google.android.libraries.navigation.internal.clientlogs;

import com.google.android.libraries.navigation.internal.ags.ByteString;
import com.google.android.libraries.navigation.internal.ags.ar;

public final class ClientLogs {
  private ClientLogs() {}

  public static final class LogEvent extends ar<LogEvent, LogEvent.Builder> {
    public static final LogEvent DEFAULT_INSTANCE;

    static {
      LogEvent instance = new LogEvent();
      DEFAULT_INSTANCE = instance;
      ar.a(LogEvent.class, instance);
    }

    public int bitField0;
    public long eventTimeMs;
    public long elapsedTimeMs;
    public long rtcDelta;
    public boolean userLocked;
    public int tier;
    public String label = "";
    public ByteString clientInfo = ByteString.EMPTY;
    public double sampleRate;

    private LogEvent() {}

    @Override
    public Object a(int method, Object arg) {
      switch (method) {
        case 4: return new LogEvent();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        default: return null;
      }
    }

    public static final class Builder extends ar.b_2<LogEvent, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }

  public static final class QosTierConfiguration {
    private QosTierConfiguration() {}

    public enum QosTier {
      DEFAULT(0),
      UNMETERED_ONLY(1),
      UNMETERED_OR_DAILY(2),
      FAST_IF_RADIO_AWAKE(3),
      NEVER(4);

      public final int value;

      QosTier(int value) {
        this.value = value;
      }
    }
  }
}
