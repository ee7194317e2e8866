package com.google.android.libraries.navigation.internal.logging;

/** An interface for applying transformations to log events. */
public interface LogEventTransformer {

  /** Applies transforms to the given LogEventBuilder before it is logged. Can return null. */
  LogEventBuilder transform(LogEventBuilder builder);
}
