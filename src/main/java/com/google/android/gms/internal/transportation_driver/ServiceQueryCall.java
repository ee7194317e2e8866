/*
 * Packages a query for a remote transport service as a Play services RemoteCall. The constructor
 * keeps a name and a string array. When accept later receives the connected TransportClient and a
 * TaskCompletionSource, it wraps the source in a TaskResultCallback and calls query on the
 * client's service, so the service's reply completes the task.
 */
package com.google.android.gms.internal.transportation_driver;

import android.os.RemoteException;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceQueryCall implements RemoteCall {
    public final String name;
    public final String[] values;

    /**
     * Only the name and the array are stored in fields.
     */
    public ServiceQueryCall(String str, int i, String[] strArr, byte[] bArr) {
        this.name = str;
        this.values = strArr;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        String str = this.name;
        String[] strArr = this.values;
        // The casts require a TransportClient and a TaskCompletionSource; other types throw
        // ClassCastException here before any remote call.
        TransportClient client = (TransportClient) obj;
        TaskResultCallback callback = new TaskResultCallback((TaskCompletionSource) obj2, null);
        ((TransportServiceClient) client.getService()).query(callback, str, 1, strArr, null);
    }
}
