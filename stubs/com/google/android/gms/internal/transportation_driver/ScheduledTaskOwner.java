// Stand-in for the SDK's owner of scheduled work (ScheduledTaskOwner): runs the work.
package com.google.android.gms.internal.transportation_driver;

public interface ScheduledTaskOwner {
  void runScheduled();
}
