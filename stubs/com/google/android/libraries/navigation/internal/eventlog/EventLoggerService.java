// Stand-in for the navigation SDK's interaction event logger service.
package com.google.android.libraries.navigation.internal.eventlog;

public interface EventLoggerService {
  EventLogger get();
}
