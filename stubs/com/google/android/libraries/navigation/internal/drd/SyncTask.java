// Stand-in for the maps SDK's DRD sync task: writes its request, reads the response, told of success or failure.
package com.google.android.libraries.navigation.internal.drd;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class SyncTask {
  public void onSuccess() {}

  public void onFailure() {}

  public abstract void writeRequest(DataOutputStream out) throws IOException;

  public abstract boolean readResponse(DataInputStream in) throws IOException;

  public abstract int getRequestType();
}
