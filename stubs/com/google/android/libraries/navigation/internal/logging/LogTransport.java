// Stand-in for the Play-services log upload (Clearcut shape): send builds the event and hands it on.
package com.google.android.libraries.navigation.internal.logging;

import android.util.Log;
import com.google.android.libraries.navigation.internal.api.PendingResult;
import com.google.android.libraries.navigation.internal.api.Status;

public interface LogTransport {
  /** Without Play services, events are written to the device log. */
  LogTransport DEVICE_LOG = record -> {
    Log.d("ClientLogs", record.metadata.logSourceName + ": " + record.event);
    return PendingResult.of(Status.RESULT_SUCCESS);
  };

  PendingResult<Status> send(LogEventRecord record);

  default PendingResult<Status> send(AbstractLogEventBuilder<?, ?> builder) {
    AbstractLogEventBuilder<?, ?> built = builder.build();
    return built == null ? PendingResult.of(Status.RESULT_CANCELED) : send(built.createLogEvent());
  }
}
