// Stand-in for the navigation SDK's log event metadata: where and how an event is uploaded.
package com.google.android.libraries.navigation.internal.logmetadata;

import com.google.android.libraries.navigation.internal.clientlogs.ClientLogs.QosTierConfiguration.QosTier;
import java.util.Set;

public final class LogEventMetadata {
  public final String packageName;
  public final int versionCode;
  public final String logSourceName;
  public final String uploadAccount;
  public final QosTier qosTier;
  public final Object logVerifier;
  public final boolean restrictedLogging;
  public final Set<?> identifiability;

  public LogEventMetadata(String packageName, int versionCode, String logSourceName, String uploadAccount,
      QosTier qosTier, Object logVerifier, boolean restrictedLogging, Set<?> identifiability) {
    this.packageName = packageName;
    this.versionCode = versionCode;
    this.logSourceName = logSourceName;
    this.uploadAccount = uploadAccount;
    this.qosTier = qosTier;
    this.logVerifier = logVerifier;
    this.restrictedLogging = restrictedLogging;
    this.identifiability = identifiability;
  }
}
