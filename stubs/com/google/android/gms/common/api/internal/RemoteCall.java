// Stand-in for Play services' RemoteCall: runs a call against a client, completing a task source.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<A, R> {
  void accept(A client, R taskSource) throws RemoteException;
}
