package com.google.android.libraries.navigation.internal.grpc;

import com.google.android.libraries.navigation.internal.primes.RpcPath;
import com.google.android.libraries.navigation.internal.rpc.CallOptionKey;

/**
 * When a call carries this option, PeerDistanceInterceptor names the recorded request by this path
 * instead of the method's full name.
 */
public final class CallOptionsKeys {
    /**
     * CallOption key containing the grpc path of the call.
     */
    public static final CallOptionKey<RpcPath> rpcPathKey =
            CallOptionKey.named("com.google.android.libraries.grpc.CallOptionsKeys.CONSTANT_RPC_PATH_KEY");

}
