/*
 * Per-call tracer factory that owns one NetworkEvent tagged with the gRPC content type. The first
 * stream it creates gets an HttpStream over that event. start, called when the call closes,
 * records the event once, either through that stream's finish or directly when no stream was ever
 * created.
 */
package com.google.android.libraries.navigation.internal.rpcmetrics;

import com.google.android.libraries.navigation.internal.netlog.NetworkEvent;
import com.google.android.libraries.navigation.internal.primes.NetworkMetricsRecorder;
import com.google.android.libraries.navigation.internal.primes.RpcPath;
import com.google.android.libraries.navigation.internal.rpc.RpcStatus;
import com.google.android.libraries.navigation.internal.rpc.StreamTracer;
import com.google.android.libraries.navigation.internal.rpc.TracerFactory;

final class HttpTransport extends TracerFactory {
    final private Object lock = new Object();
    private final NetworkEvent request;
    private HttpStream stream;
    private boolean started = false;

    private HttpTransport(NetworkEvent request) {
        this.request = request;
        this.request.setContentType(HttpTransport.CONTENT_TYPE_GRPC);
    }
    public HttpTransport(String address, RpcPath rpcPath) {
        this(NetworkEvent.forRpcPath(address, rpcPath));
    }
    public HttpTransport(String name, String authority) {
        this(new NetworkEvent(HttpTransport.HTTPS + name + '/' + authority));
    }

    @Override
    public StreamTracer newTracer() {
        synchronized (lock)  {
            if (stream != null) {
                // Only the first stream is recorded.
                return new EmptyStream();
            }
            stream = new HttpStream(request);
            return stream;
        }
    }

    public void start(RpcStatus headers) {
        synchronized (lock) {
            // A second close returns here, so the event is recorded at most once.
            if (started) {
                return;
            }
            started = true;
            if (stream == null) {
                // No stream was created, so the request is recorded here.
                request.rpcStatusCode = headers.code.value;
                NetworkMetricsRecorder.get().record(request);
            } else {
                stream.finish(headers);
            }
        }
    }

    private static final String HTTPS = "https://";
    private static final String CONTENT_TYPE_GRPC = "application/grpc";
}
