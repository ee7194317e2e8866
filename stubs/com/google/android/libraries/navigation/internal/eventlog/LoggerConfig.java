// Stand-in for the navigation SDK's event-logger configuration: where the logged events are handed on.
package com.google.android.libraries.navigation.internal.eventlog;

import java.util.function.Consumer;

public final class LoggerConfig {
  public final Consumer<byte[]> uploader;

  public LoggerConfig(Consumer<byte[]> uploader) {
    this.uploader = uploader;
  }
}
