package com.google.android.libraries.navigation.internal.logging;

import com.google.android.libraries.navigation.internal.aau.Supplier;
import com.google.android.libraries.navigation.internal.aau.cr;
import com.google.android.libraries.navigation.internal.ags.ByteString;
import com.google.android.libraries.navigation.internal.ags.MessageLite;
import com.google.android.libraries.navigation.internal.api.PendingResult;
import com.google.android.libraries.navigation.internal.api.Status;
import com.google.android.libraries.navigation.internal.clientlogs.ClientLogs.LogEvent;
import com.google.android.libraries.navigation.internal.logmetadata.LogEventMetadata;

import java.util.ArrayList;

/**
 * A client-side builder for creating log events.
 *
 * <p>This can be instantiated directly or via Logger.newLogEvent(), and can be used to produce a
 * single log event with a given log source, QoS tier and time, as well as add experiment ids.
 */
public final class LogEventBuilder extends AbstractLogEventBuilder {

  /** A supplier of client information. */
  public final MessageLite clientInfoSupplier;

  public CallbackInfo callbackInfo;

  /**
   * Constructs a {@link LogEventBuilder} instance.
   *
   * @param logger The parent logger instance.
   * @param clientInfo Client info bytes; must be null if {@code clientInfoSupplier} is set.
   * @param clientInfoSupplier Message serialized as client info when the event is created.
   */
  public LogEventBuilder(
      Logger logger, ByteString clientInfo, MessageLite clientInfoSupplier) {
    super(logger);
    // clientInfo and clientInfoSupplier are mutually exclusive; at most one may be non-null.
    cr.a(clientInfo == null || clientInfoSupplier == null);
    if (clientInfo != null) {
      if (!protoBuilder.b.B()) {
        protoBuilder.r();
      }
      LogEvent event = protoBuilder.b;
      event.bitField0 |= 0x800;
      event.clientInfo = clientInfo;
    }
    this.clientInfoSupplier = clientInfoSupplier;
  }

  @Override
  public final AbstractLogEventBuilder build() {
    return applyTransformers();
  }

  /** Returns a {@link LogEventRecord} instance based on current state. */
  @Override
  public final LogEventRecord createLogEvent() {
    // The supplier's message is serialized here, at record creation rather than at construction,
    // so it reflects the message at this point.
    if (clientInfoSupplier != null && protoBuilder.b.clientInfo.b() == 0) {
      ByteString clientInfo = clientInfoSupplier.toByteString();
      if (!protoBuilder.b.B()) {
        protoBuilder.r();
      }
      LogEvent event = protoBuilder.b;
      clientInfo.getClass();
      event.bitField0 |= 0x800;
      event.clientInfo = clientInfo;
    }
    // Built once; the same event object and its bytes both go into the record.
    LogEvent baseClientEvent = protoBuilder.p();
    LogEventMetadata metadata =
        new LogEventMetadata(
            ((Logger) logger).packageName,
            AbstractLogger.getVersionCode(((Logger) logger).context),
            logSourceName,
            uploadAccount,
            getQosTier(),
            null,
            ((Logger) logger).restrictedLogging,
            ((Logger) logger).identifiability);
    // Of the id lists, only the ids from addExperimentIds are passed; the others are null.
    return new LogEventRecord(
        metadata,
        baseClientEvent,
        baseClientEvent.toByteArray(),
        AbstractLogger.toIntArray((ArrayList) null),
        null,
        AbstractLogger.toIntArray(experimentIds),
        null,
        null,
        addPhenotype,
        null);
  }

  /** Returns a {@link Supplier} of client info, or null if none was given. */
  public final Supplier<ByteString> getClientInfoSupplier() {
    // The method reference serializes again on every get(), not once.
    return clientInfoSupplier != null ? clientInfoSupplier::toByteString : null;
  }

  /**
   * Applies the logger's transformers, then the global ones. Returns null as soon as a
   * transformer drops the event.
   */
  private LogEventBuilder applyTransformers() {
    // The logger's transformers run first, then the global ones. Each one's output is the next
    // one's input, and a null return drops the event at once.
    LogEventBuilder newBuilder = this;
    for (Object transformer : Logger.getTransformers((Logger) logger)) {
      newBuilder = ((LogEventTransformer) transformer).transform(newBuilder);
      if (newBuilder == null) {
        return null;
      }
    }
    for (LogEventTransformer transformer : Logger.globalTransformers) {
      newBuilder = transformer.transform(newBuilder);
      if (newBuilder == null) {
        return null;
      }
    }
    return newBuilder;
  }

  /**
   * The rate is stored as given, with no range check.
   */
  public final LogEventBuilder setSampleRate(double sampleRate) {
    if (!protoBuilder.b.B()) {
      protoBuilder.r();
    }
    LogEvent event = protoBuilder.b;
    event.bitField0 |= 0x2000000;
    event.sampleRate = sampleRate;
    return this;
  }

  @Override
  public final PendingResult<Status> log() {
    // The flag is set before sending, so the builder stays marked used even if send throws.
    if (used) {
      throw new IllegalStateException("do not reuse LogEventBuilder");
    }
    used = true;
    // log() does not call build() itself, so no transformers run inside this method.
    return ((Logger) logger).transport.send(this);
  }
}
