/*
 * Interceptor that gives each call its own HttpTransport as tracer factory and wraps the resulting
 * call so the transport records its event on close. The transport is named by the RPC path from
 * the call options when one is set, and otherwise by the channel authority and the method's full
 * name. setPeerDistance is used by HttpStream to fill the event's peer distance from the remote
 * address type. The singleton is built lazily under the class lock, with TrueSupplier as its
 * switch.
 */
package com.google.android.libraries.navigation.internal.rpcmetrics;

import com.google.android.libraries.navigation.internal.aau.cg_2;
import com.google.android.libraries.navigation.internal.crossprocess.CrossProcessAddress;
import com.google.android.libraries.navigation.internal.grpc.CallOptionsKeys;
import com.google.android.libraries.navigation.internal.inprocess.InProcessAddress;
import com.google.android.libraries.navigation.internal.netlog.NetworkEvent;
import com.google.android.libraries.navigation.internal.primes.RpcPath;
import com.google.android.libraries.navigation.internal.rpc.CallInterceptor;
import com.google.android.libraries.navigation.internal.rpc.RpcCall;
import com.google.android.libraries.navigation.internal.rpc.RpcCallOptions;
import com.google.android.libraries.navigation.internal.rpc.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc.RpcMethod;
import com.google.android.libraries.navigation.internal.rpc.TransportAttributes;
import com.google.android.libraries.navigation.internal.rpc.TransportKeys;
import com.google.android.libraries.navigation.internal.rpcstats.PeerDistance;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class PeerDistanceInterceptor implements CallInterceptor {
    private static PeerDistanceInterceptor instance;
    private final cg_2<Boolean> enabled;

    private PeerDistanceInterceptor(cg_2<Boolean> enabled) {
        this.enabled = enabled;
    }

    public static synchronized PeerDistanceInterceptor getInstance() {
        if (instance == null) {
            instance = new PeerDistanceInterceptor(TrueSupplier.INSTANCE);
        }

        return instance;
    }

    /**
     * Sets the peer distance on {@code record} based on {@code attrs}.
     */
    public static void setPeerDistance(TransportAttributes attrs, NetworkEvent record) {
        // Determine peer distance.
        SocketAddress addr = attrs.get(TransportKeys.REMOTE_ADDRESS);
        // Network socket addresses return early and leave peerDistance unchanged; only in-process
        // and cross-process addresses set a value, and any other type, a null address included,
        // sets nothing.
        if (addr instanceof InetSocketAddress) {
            return;
        } else if (addr instanceof InProcessAddress) {
            record.peerDistance = PeerDistance.PEER_DISTANCE_IN_PROCESS;
        } else if (addr instanceof CrossProcessAddress) {
            record.peerDistance = PeerDistance.PEER_DISTANCE_INTER_PROCESS;
        } else {
            // Do not set anything.
            return;
        }
    }

    @Override
    public <ReqT, RespT> RpcCall<ReqT, RespT> interceptCall(RpcMethod<ReqT, RespT> method, RpcCallOptions callOptions, RpcChannel next) {
        // When the switch returns false, the call is created with no tracer factory and no
        // wrapper, so nothing is recorded for it.
        if (!enabled.a()) {
            return next.newCall(method, callOptions);
        }
        RpcPath transportName = callOptions.getOption(CallOptionsKeys.rpcPathKey);
        final HttpTransport transport;
        // An RPC path in the call options takes precedence over the method's full name.
        if (transportName == null) {
            transport = new HttpTransport(next.authority(), method.fullName);
        } else {
            transport = new HttpTransport(next.authority(), transportName);
        }
        // The transport is installed as tracer factory on the options passed down, and the same
        // instance goes into the wrapper so the close can reach it.
        RpcCall<ReqT, RespT> realCall = next.newCall(method, callOptions.withTracerFactory(transport));
        return new InterceptedCall<>(realCall, transport);
    }
}
