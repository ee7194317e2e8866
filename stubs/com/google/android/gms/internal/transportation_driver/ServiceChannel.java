// Stand-in for gRPC's ManagedChannel: runs each unary call as an HTTP POST of the request message (JSON)
// to http://<target>/<full method name> with the call's headers; a refused call carries its gRPC status
// code in the "grpc-status" response header. Only loopback targets are served (the replacement server);
// any other target is unavailable.
package com.google.android.gms.internal.transportation_driver;

import com.google.gson.Gson;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ServiceChannel implements CallFactory {
  static final Gson GSON = new Gson();

  private final String target;
  private final List<ClientInterceptor> interceptors;
  private volatile boolean shutdown;

  ServiceChannel(String target, List<ClientInterceptor> interceptors) {
    this.target = target;
    this.interceptors = interceptors;
  }

  /** A call through the interceptors, the first one outermost. */
  @Override
  public Call newCall(MethodDescriptor method, CallOptions callOptions) {
    CallFactory next = (m, o) -> new HttpCall(m, o);
    for (int i = interceptors.size() - 1; i >= 0; i--) {
      ClientInterceptor interceptor = interceptors.get(i);
      CallFactory inner = next;
      next = (m, o) -> interceptor.intercept(m, o, inner);
    }
    return next.newCall(method, callOptions);
  }

  public void shutdown() {
    shutdown = true;
  }

  /**
   * Returns at once whether shutdown was called, where gRPC's awaitTermination blocks up to the
   * timeout until the channel has terminated.
   */
  public boolean awaitTermination(long timeout, TimeUnit unit) {
    return shutdown;
  }

  private final class HttpCall extends Call {
    private final MethodDescriptor method;
    private final CallOptions options;
    private Listener listener;
    private Headers headers;
    private Object request;

    HttpCall(MethodDescriptor method, CallOptions options) {
      this.method = method;
      this.options = options;
    }

    @Override
    public void start(Listener responseListener, Headers headers) {
      this.listener = responseListener;
      this.headers = headers;
    }

    @Override
    public void sendMessage(Object message) {
      this.request = message;
    }

    /**
     * Runs the whole exchange in the calling thread and calls the listener before returning, where
     * gRPC's halfClose returns at once and delivers callbacks later on the call's executor, after
     * onHeaders, which is never called here.
     */
    @Override
    public void halfClose() {
      if (shutdown) {
        listener.onClose(zzami.fromCode(14, "Channel shutdown"));
        return;
      }
      String host = target.startsWith("[") ? target.substring(1, target.indexOf(']')) : target.split(":")[0];
      if (!host.equals("localhost") && !host.startsWith("127.") && !host.equals("::1")) {
        listener.onClose(zzami.fromCode(14, "No loopback route to " + target));
        return;
      }
      try {
        HttpURLConnection connection =
            (HttpURLConnection) new URL("http://" + target + "/" + method.fullMethodName).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        if (options.timeoutMillis > 0) {
          connection.setConnectTimeout((int) options.timeoutMillis);
          connection.setReadTimeout((int) options.timeoutMillis);
        }
        connection.setRequestProperty("content-type", "application/json");
        for (Map.Entry<String, String> header : headers.values.entrySet()) {
          connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try (OutputStream out = connection.getOutputStream()) {
          out.write(GSON.toJson(request).getBytes(StandardCharsets.UTF_8));
        }
        int httpCode = connection.getResponseCode();
        String grpcStatus = connection.getHeaderField("grpc-status");
        if (httpCode == 200 && (grpcStatus == null || grpcStatus.equals("0"))) {
          listener.onMessage(GSON.fromJson(read(connection.getInputStream()), method.responseType));
          listener.onClose(zzami.zza);
        } else {
          String message = connection.getHeaderField("grpc-message");
          // A missing grpc-status gives UNKNOWN (2) for any HTTP code, where gRPC maps some HTTP
          // codes to other statuses, such as 404 to UNIMPLEMENTED.
          listener.onClose(
              zzami.fromCode(grpcStatus == null ? 2 : Integer.parseInt(grpcStatus), message));
        }
        connection.disconnect();
      } catch (IOException e) {
        listener.onClose(zzami.fromCode(14, e.toString()));
      }
    }
  }

  private static String read(InputStream in) throws IOException {
    try (InputStream stream = in) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      for (int n; (n = stream.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
      return out.toString("UTF-8");
    }
  }
}
