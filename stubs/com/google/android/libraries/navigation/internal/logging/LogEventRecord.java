// Stand-in for the navigation SDK's finished log event, as handed to an upload.
package com.google.android.libraries.navigation.internal.logging;

import com.google.android.libraries.navigation.internal.clientlogs.ClientLogs.LogEvent;
import com.google.android.libraries.navigation.internal.logmetadata.LogEventMetadata;

public final class LogEventRecord {
  public final LogEventMetadata metadata;
  public final LogEvent event;
  public final byte[] eventBytes;
  public final int[] testCodes;
  public final Object mendelPackages;
  public final int[] experimentIds;
  public final Object experimentTokens;
  public final Object experimentTokensBytes;
  public final boolean addPhenotype;
  public final Object logVerifier;

  public LogEventRecord(LogEventMetadata metadata, LogEvent event, byte[] eventBytes, int[] testCodes,
      Object mendelPackages, int[] experimentIds, Object experimentTokens, Object experimentTokensBytes,
      boolean addPhenotype, Object logVerifier) {
    this.metadata = metadata;
    this.event = event;
    this.eventBytes = eventBytes;
    this.testCodes = testCodes;
    this.mendelPackages = mendelPackages;
    this.experimentIds = experimentIds;
    this.experimentTokens = experimentTokens;
    this.experimentTokensBytes = experimentTokensBytes;
    this.addPhenotype = addPhenotype;
    this.logVerifier = logVerifier;
  }
}
