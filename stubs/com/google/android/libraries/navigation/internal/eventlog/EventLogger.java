// Stand-in for the Play-services event logger (Clearcut shape): each logged event's bytes go to the configured uploader.
package com.google.android.libraries.navigation.internal.eventlog;

import android.content.Context;
import com.google.android.libraries.navigation.internal.ags.MessageLite;

public final class EventLogger {
  public final String logSource;
  private final LoggerConfig config;

  private EventLogger(String logSource, LoggerConfig config) {
    this.logSource = logSource;
    this.config = config;
  }

  public static Builder builder(Context context, String logSource) {
    return new Builder(logSource);
  }

  public Event newEvent(MessageLite message) {
    return new Event(message);
  }

  public static final class Builder {
    private final String logSource;
    private LoggerConfig config;

    Builder(String logSource) {
      this.logSource = logSource;
    }

    public Builder setConfig(LoggerConfig config) {
      this.config = config;
      return this;
    }

    public EventLogger build() {
      return new EventLogger(logSource, config);
    }
  }

  public final class Event {
    private final MessageLite message;

    Event(MessageLite message) {
      this.message = message;
    }

    public void log() {
      if (config != null && config.uploader != null) {
        config.uploader.accept(message.toByteArray());
      }
    }
  }
}
