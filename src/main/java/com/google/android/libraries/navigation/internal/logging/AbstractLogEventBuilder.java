package com.google.android.libraries.navigation.internal.logging;

import com.google.android.libraries.navigation.internal.ags.ByteString;
import com.google.android.libraries.navigation.internal.api.PendingResult;
import com.google.android.libraries.navigation.internal.api.Status;
import com.google.android.libraries.navigation.internal.clientlogs.ClientLogs.LogEvent;
import com.google.android.libraries.navigation.internal.clientlogs.ClientLogs.QosTierConfiguration.QosTier;
import com.google.android.libraries.navigation.internal.directboot.DirectBootUtils;
import com.google.android.libraries.navigation.internal.experiments.ExperimentToken;
import com.google.android.libraries.navigation.internal.visualelements.ClientVisualElements.ClientVisualElementsProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Common superclass of {@link LogEventBuilder} to handle the log event generation and transmission.
 *
 * @param <LogEventBuilderT> The concrete type of builder class. Setters return this type, so
 *     chained calls keep the concrete builder type without explicit downcasting.
 * @param <LoggerT> The logger type that creates these builders.
 */
public abstract class AbstractLogEventBuilder<
    LogEventBuilderT extends AbstractLogEventBuilder<LogEventBuilderT, LoggerT>,
    LoggerT extends AbstractLogger<LoggerT>> {

  /** The parent Logger instance for this event. */
  public final LoggerT logger;

  /**
   * Every setter writes into this one proto builder. createLogEvent builds the event from it, so
   * whatever was set before that call is what gets recorded.
   */
  public final LogEvent.Builder protoBuilder =
      LogEvent.DEFAULT_INSTANCE.q();

  /** Track whether this builder has been used. Reuse is rejected. */
  public boolean used = false;

  /** The client visual elements proto, if any. */
  public ClientVisualElementsProto clientVisualElementsProto = null;

  /** Extra experiment ids. */
  public ArrayList<Integer> extraIds = null;

  /** Mendel packages. */
  public ArrayList<String> mendelPackages = null;

  /** The experiment ids added via {@link #addExperimentIds(int[])}. */
  public ArrayList<Integer> experimentIds = null;

  /** Server experiment tokens. */
  public ArrayList<ExperimentToken> experimentTokens = null;

  /** Server experiment tokens as raw bytes. */
  public ArrayList<byte[]> experimentTokensBytes = null;

  /**
   * Passed unchanged into the LogEventRecord by LogEventBuilder.createLogEvent.
   */
  public boolean addPhenotype = true;

  /** The upload account name; initialized from the logger. */
  public String uploadAccount;

  /** The log source name; initialized from the logger. */
  public String logSourceName;

  /**
   * The quality of service tier to assign to this client log. Defaults to the logger's QoS tier.
   */
  private QosTier qosTierOverride;

  /** Constructs a builder that inherits the logger's state. */
  public AbstractLogEventBuilder(LoggerT logger) {
    // The log source and upload account are copied once, here. Later changes on the logger do not
    // reach this builder, while the setters below change only this event.
    this.logger = logger;
    this.logSourceName = logger.logSourceName;
    this.uploadAccount = logger.uploadAccountName;
    // The event time is read once, when the builder is constructed, not when log() runs. A builder
    // kept around before logging carries its creation time.
    long now = logger.clock.currentTimeMillis();

    if (!protoBuilder.b.B()) {
      protoBuilder.r();
    }
    LogEvent event = protoBuilder.b;
    event.bitField0 |= 1;
    event.eventTimeMs = now;

    // Derived from the eventTimeMs stored just above, so this step must stay after it.
    long elapsedTimeMs = logger.timeConverter.convert(event.eventTimeMs);
    if (!protoBuilder.b.B()) {
      protoBuilder.r();
    }
    event = protoBuilder.b;
    event.bitField0 |= 0x20000;
    event.elapsedTimeMs = elapsedTimeMs;

    // userLocked is written only when true; otherwise the field keeps its default.
    if (DirectBootUtils.isUserLocked(logger.context)) {
      if (!protoBuilder.b.B()) {
        protoBuilder.r();
      }
      event = protoBuilder.b;
      event.bitField0 |= 0x800000;
      event.userLocked = true;
    }

    // Only recorded when the clock provides a non-zero value.
    long rtcDelta = logger.clock.elapsedRealtime();
    if (rtcDelta != 0) {
      if (!protoBuilder.b.B()) {
        protoBuilder.r();
      }
      event = protoBuilder.b;
      event.bitField0 |= 2;
      event.rtcDelta = rtcDelta;
    }
  }

  /**
   * Returns the proto field's default when setTier was never called.
   */
  public final int getTier() {
    return protoBuilder.b.tier;
  }

  /** Allows the caller to override the default tier. */
  public final LogEventBuilderT setTier(int tier) {
    if (!protoBuilder.b.B()) {
      protoBuilder.r();
    }
    LogEvent event = protoBuilder.b;
    event.bitField0 |= 0x20;
    event.tier = tier;
    return (LogEventBuilderT) this;
  }

  /** Allows the caller to override the quality of service tier. */
  public final LogEventBuilderT setQosTier(QosTier qosTier) {
    // Null clears the override, and getQosTier then falls back to the logger's default tier.
    this.qosTierOverride = qosTier;
    return (LogEventBuilderT) this;
  }

  /** Allows the caller to override the upload log source. */
  public final LogEventBuilderT setLogSourceName(String logSourceName) {
    this.logSourceName = logSourceName;
    return (LogEventBuilderT) this;
  }

  /** Allows the caller to add extra experiment ids that are not part of the common base set. */
  public final LogEventBuilderT addExperimentIds(int[] ids) {
    // The deidentified check runs before the null/empty check, so even an empty array throws on a
    // deidentified logger.
    if (this.logger.isDeidentified()) {
      throw new IllegalArgumentException("addExperimentIds forbidden on deidentified logger");
    }

    if (ids == null || ids.length == 0) {
      return (LogEventBuilderT) this;
    }
    if (this.experimentIds == null) {
      this.experimentIds = new ArrayList<>();
    }

    // Ids are appended across calls in the given order. Duplicates are kept.
    for (int id : ids) {
      this.experimentIds.add(id);
    }
    return (LogEventBuilderT) this;
  }

  /** Returns the builder to log, or null if the event should be dropped. */
  public abstract LogEventBuilderT build();

  /** Returns a {@link LogEventRecord} instance based on current state. */
  public abstract LogEventRecord createLogEvent();

  /**
   * The label is written straight into the event proto.
   */
  @Deprecated
  public final LogEventBuilderT setLabel(String label) {
    if (!protoBuilder.b.B()) {
      protoBuilder.r();
    }
    LogEvent event = protoBuilder.b;
    // A null label throws NullPointerException here, before the event is changed.
    label.getClass();
    event.bitField0 |= 0x10;
    event.label = label;
    return (LogEventBuilderT) this;
  }

  /** Sets name of the account that this log event should be uploaded with. */
  public final LogEventBuilderT setUploadAccountName(String accountName) {
    // Allowed only when the logger's identifiability includes ACCOUNT_NAME. A null accountName is
    // accepted and stored.
    if (!this.logger.identifiability.contains(Identifiability.ACCOUNT_NAME)) {
      throw new IllegalStateException("setUploadAccountName forbidden on deidentified logger");
    }

    this.uploadAccount = accountName;
    return (LogEventBuilderT) this;
  }

  /** Sends the log event. */
  public abstract PendingResult<Status> log();

  /** Returns the clientInfo stored in the protoBuilder. */
  public final ByteString getClientInfo() {
    return protoBuilder.b.clientInfo;
  }

  /** Allow the sampler to inspect the quality of service tier. */
  public final QosTier getQosTier() {
    // A per-event override always wins over the logger default.
    return qosTierOverride != null ? qosTierOverride : this.logger.defaultQosTier;
  }

  /** For loggers to inspect/debug. */
  @Override
  public String toString() {
    // Only uploadAccount, logSourceName, qosTier, experimentIds and addPhenotype come from builder
    // state; the other fields print as null.
    StringBuilder builder =
        new StringBuilder("AbstractLogEventBuilder")
            .append("uploadAccount: ").append(uploadAccount)
            .append(", logSourceName: ").append(logSourceName)
            .append(", qosTier: ").append(getQosTier().value)
            .append(", veMessage: ").append((Object) null)
            .append(", testCodes: ").append((String) null)
            .append(", mendelPackages: ").append((String) null)
            .append(", experimentIds: ")
            .append(experimentIds != null ? AbstractLogger.join((Iterable) experimentIds) : null)
            .append(", experimentTokens: ").append((String) null)
            .append(", experimentTokensBytes: ");
    List<String> tokenBytes = AbstractLogger.toStringList((List) null);
    return builder
        .append(tokenBytes != null ? AbstractLogger.join((Iterable) tokenBytes) : null)
        .append(", addPhenotype: ").append(addPhenotype)
        .append("]").toString();
  }
}
