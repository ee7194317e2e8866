package com.google.android.libraries.navigation.internal.logging;

import android.content.Context;

import com.google.android.libraries.navigation.internal.clientlogs.ClientLogs.QosTierConfiguration.QosTier;

/** A Logger builder. */
public final class LoggerBuilder
    extends AbstractLogger.Builder<LoggerBuilder> {

  /**
   * @param context The application context.
   * @param logSourceName The name of the log source.
   */
  public LoggerBuilder(Context context, String logSourceName) {
    super(context, logSourceName);
  }

  /** Returns the {@link Logger} instance. */
  public final Logger build() {
    // Context, log source name, identifiability, QoS tier, clock, transport and loggingEnabled come
    // from this builder. Version, VeRepository, AccountPolicy and dispatcher are passed as null, and
    // forNationalSecurity as false.
    return new Logger(
        context,
        logSourceName,
        (String) null,
        identifiability,
        false,
        qosTier,
        clock,
        null,
        null,
        transport,
        loggingEnabled,
        null,
        (byte) 0
    );
  }
}
