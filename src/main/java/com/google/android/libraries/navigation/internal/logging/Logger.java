package com.google.android.libraries.navigation.internal.logging;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aau.Supplier;
import com.google.android.libraries.navigation.internal.ags.MessageLite;
import com.google.android.libraries.navigation.internal.clientlogs.ClientLogs.QosTierConfiguration.QosTier;
import com.google.android.libraries.navigation.internal.audiofocus.VeRepository;
import com.google.android.libraries.navigation.internal.clock.Clock;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A client-side logger instance that can be used to produce {@link LogEventBuilder} instances,
 * which in turn generate log events representing the client state.
 */
public final class Logger extends AbstractLogger<Logger> {

  /** If set, these {@link LogEventTransformer} will be applied to all logger instances. */
  public static final List<LogEventTransformer> globalTransformers = new CopyOnWriteArrayList<>();

  /** Transformers that are applied to log events before sending them. */
  private final List<LogEventTransformer> transformers = new CopyOnWriteArrayList<>();

  /**
   * Held for callers; this class does not read it.
   */
  public final LogDispatcher dispatcher;

  /**
   * All state except the transformers and the dispatcher is kept by AbstractLogger.
   */
  private Logger(
      Context context,
      String logSource,
      String version,
      EnumSet<Identifiability> identifiability,
      boolean forNationalSecurity,
      QosTier defaultQosTier,
      Clock elapsedClock,
      VeRepository veRepository,
      AccountPolicy accountPolicy,
      LogTransport transport,
      Supplier<Boolean> loggingEnabled,
      LogDispatcher dispatcher) {
    super(
        context,
        logSource,
        version,
        identifiability,
        forNationalSecurity,
        defaultQosTier,
        elapsedClock,
        veRepository,
        accountPolicy,
        transport,
        loggingEnabled);
    this.dispatcher = dispatcher;
  }

  /**
   * The trailing byte is never read. It only makes this signature differ from the private
   * constructor's.
   */
  public Logger(
      Context context,
      String logSource,
      String version,
      EnumSet identifiability,
      boolean forNationalSecurity,
      QosTier defaultQosTier,
      Clock elapsedClock,
      VeRepository veRepository,
      AccountPolicy accountPolicy,
      LogTransport transport,
      Supplier loggingEnabled,
      LogDispatcher dispatcher,
      byte ignored) {
    this(
        context,
        logSource,
        version,
        identifiability,
        forNationalSecurity,
        defaultQosTier,
        elapsedClock,
        veRepository,
        accountPolicy,
        transport,
        loggingEnabled,
        dispatcher);
  }

  /**
   * Returns an empty builder.
   *
   * @param context The context for this logger.
   * @param logSourceName The name of the log source for the resulting logger.
   */
  public static LoggerBuilder newBuilder(Context context, String logSourceName) {
    return new LoggerBuilder(context, logSourceName);
  }

  /** Returns the transformers to apply to log events produced by the given Logger. */
  public static List getTransformers(Logger logger) {
    // Returns the live list, so entries added later are seen by callers that iterate it.
    return logger.transformers;
  }

  /**
   * Returns a builder with the default identifiability set.
   *
   * @param context The application context.
   * @param logSourceName The name of the log source for the resulting logger.
   */
  public static LoggerBuilder newBuilderWithDefaults(Context context, String logSourceName) {
    // Same as newBuilder, with Identifiability.DEFAULTS already applied.
    return newBuilder(context, logSourceName).setIdentifiability(Identifiability.DEFAULTS);
  }

  /**
   * Returns a new LogEventBuilder instance that will inherit state from the logger.
   */
  @Deprecated
  public final LogEventBuilder newLogEvent(MessageLite clientInfo) {
    // clientInfo goes in as the supplier, so it is serialized in createLogEvent rather than now.
    // Null bytes satisfy the constructor's rule that at most one is given.
    return new LogEventBuilder(this, null, clientInfo);
  }

  /** Adds a transformer to apply to log events produced by this Logger. */
  public final void addTransformer(LogEventTransformer transformer) {
    // Inserting at index 0 makes the most recently added transformer run first. The copy-on-write
    // list lets applyTransformers iterate while others add.
    transformers.add(0, transformer);
  }
}
