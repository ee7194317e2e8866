/*
 * Tracer with no overrides, returned by HttpTransport for streams after the first so they are not
 * recorded.
 */
package com.google.android.libraries.navigation.internal.rpcmetrics;

import com.google.android.libraries.navigation.internal.rpc.StreamTracer;

final class EmptyStream extends StreamTracer {
    public EmptyStream() {}
}
