/*
 * Process-wide call interceptor that tags each call's options with a shared Key2 marker and then
 * hands the call to the PeerDistanceInterceptor singleton, which attaches the metrics transport.
 * getInstance builds the single instance lazily with double-checked locking on the volatile field.
 */
package com.google.android.libraries.navigation.internal.rpcmetrics;

import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.rpc.CallInterceptor;
import com.google.android.libraries.navigation.internal.rpc.RpcCall;
import com.google.android.libraries.navigation.internal.rpc.RpcCallOptions;
import com.google.android.libraries.navigation.internal.rpc.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc.RpcMethod;
import com.google.android.libraries.navigation.internal.rpcoptions.CallTags;

public final class ChannelFactory implements CallInterceptor {

	/**
	 * One marker instance, passed to CallTags.withTag for every intercepted call.
	 */
	private static final Key2 key = new Key2();

	private static volatile ChannelFactory instance;

	private final PeerDistanceInterceptor delegate;

	private ChannelFactory(PeerDistanceInterceptor delegate) {
		this.delegate = av.a(delegate);
	}

	public static ChannelFactory getInstance() {
		// Reading the volatile field once into a local keeps the fast path to one read; the
		// re-check inside the lock stops two threads from both constructing an instance.
		ChannelFactory localRef = instance;
		if (localRef == null) {
			synchronized (ChannelFactory.class) {
				localRef = instance;
				if (localRef == null) {
					localRef = new ChannelFactory(PeerDistanceInterceptor.getInstance());
					instance = localRef;
				}
			}
		}
		return localRef;
	}

	@Override
	public <ReqT, RespT> RpcCall<ReqT, RespT> interceptCall(RpcMethod<ReqT, RespT> method, RpcCallOptions callOptions, RpcChannel next) {
		RpcCallOptions newwOptions = CallTags.withTag(callOptions, key);
		return delegate.interceptCall(method, newwOptions, next);
	}

	public static final class Key2 {
	}
}
