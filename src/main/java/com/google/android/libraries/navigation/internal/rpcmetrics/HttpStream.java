/*
 * Collects per-stream metrics into one NetworkEvent: it marks the request start when headers go
 * out, sums outbound and inbound sizes, sets peer distance from the transport attributes, and on
 * finish writes the counts and status code and records the event. Every callback takes the same
 * lock, so counts and the started flag stay consistent whichever thread calls.
 */
package com.google.android.libraries.navigation.internal.rpcmetrics;

import com.google.android.libraries.navigation.internal.netlog.NetworkEvent;
import com.google.android.libraries.navigation.internal.primes.NetworkMetricsRecorder;
import com.google.android.libraries.navigation.internal.rpc.RpcStatus;
import com.google.android.libraries.navigation.internal.rpc.StreamTracer;
import com.google.android.libraries.navigation.internal.rpc.TransportAttributes;

final class HttpStream extends StreamTracer {
    final private Object lock = new Object();
    private final NetworkEvent request;
    private int requestCount;
    private int messageCount;
    private boolean started;

    public HttpStream(NetworkEvent request) {
        this.request = request;
    }

    @Override
    public void onHeadersSent() {
        synchronized (lock) {
            // Once finish has run, started is true and a later headers callback no longer marks
            // the start.
            if (!started) {
                request.markRequestStart();
            }
        }
    }

    @Override
    public void onOutboundSize(long requestCount) {
        synchronized (lock) {
            // Each size is cast to int before it is added, so the running total is kept as an int.
            this.requestCount += (int) requestCount;
        }
    }

    @Override
    public void onTransportReady(TransportAttributes attrs) {
        synchronized (lock) {
            PeerDistanceInterceptor.setPeerDistance(attrs, request);
        }
    }

    public void finish(RpcStatus headers)  {
        synchronized (lock) {
            request.setCounts(requestCount, messageCount);
            request.rpcStatusCode = headers.code.value;
            NetworkMetricsRecorder.get().record(request);
            started = true;
        }
    }

    @Override
    public void onInboundSize(long messageCount) {
        synchronized (lock) {
            this.messageCount += (int) messageCount;
        }
    }
}
