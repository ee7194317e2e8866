// Stand-in for the navigation SDK's impression logger service.
package com.google.android.libraries.navigation.internal.eventlog;

public interface ImpressionLoggerService {
  ImpressionLogger get();
}
