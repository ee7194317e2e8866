/*
 * Wraps the caller's call listener so that closing the call first finishes the metrics record of
 * the owning InterceptedCall's transport, then passes the close on.
 */
package com.google.android.libraries.navigation.internal.rpcmetrics;

import com.google.android.libraries.navigation.internal.rpc.DelegatingCallListener;
import com.google.android.libraries.navigation.internal.rpc.RpcCallListener;
import com.google.android.libraries.navigation.internal.rpc.RpcMetadata;
import com.google.android.libraries.navigation.internal.rpc.RpcStatus;

final class CallListener extends DelegatingCallListener {
    final private InterceptedCall interceptedCall;

    public CallListener(InterceptedCall interceptedCall, RpcCallListener delegate) {
        super(delegate);
        this.interceptedCall = interceptedCall;
    }

    @Override
    public void onClose(RpcStatus headers, RpcMetadata listener) {
        // Runs before delegating so the event is recorded before the wrapped listener sees the
        // close; HttpTransport.start ignores repeat calls.
        interceptedCall.transport.start(headers);
        super.onClose(headers, listener);
    }
}
