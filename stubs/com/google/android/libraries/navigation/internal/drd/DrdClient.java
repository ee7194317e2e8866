// Stand-in for the maps SDK's DRD request client: takes sync tasks to send; disable stops it.
package com.google.android.libraries.navigation.internal.drd;

public interface DrdClient {
  void addRequest(SyncTask task);

  void disable();
}
