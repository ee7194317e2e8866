/*
 * Call wrapper that carries the call's HttpTransport and, at start, wraps the caller's listener in
 * a CallListener so the close can finish that transport's metrics; everything else is left to
 * DelegatingCall.
 */
package com.google.android.libraries.navigation.internal.rpcmetrics;

import com.google.android.libraries.navigation.internal.rpc.DelegatingCall;
import com.google.android.libraries.navigation.internal.rpc.RpcCall;
import com.google.android.libraries.navigation.internal.rpc.RpcCallListener;
import com.google.android.libraries.navigation.internal.rpc.RpcMetadata;

final class InterceptedCall<ReqT, RespT> extends DelegatingCall<ReqT, RespT> {

    public final HttpTransport transport;

    public InterceptedCall(RpcCall<ReqT, RespT> delegate, HttpTransport transport) {
        super(delegate);
        this.transport = transport;
    }

    @Override
    public void start(RpcCallListener<RespT> listener, RpcMetadata headers) {
        delegate().start(new CallListener(this, listener), headers);
    }
}
