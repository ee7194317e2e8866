// Stand-in for the navigation SDK's client event logger.
package com.google.android.libraries.navigation.internal.clientlog;

import com.google.android.libraries.navigation.internal.logevents.EventSource;
import com.google.android.libraries.navigation.internal.logevents.Ue3Params;

public interface EventLogger {
  void log(Object clientEvent, EventSource source, Ue3Params params);
}
