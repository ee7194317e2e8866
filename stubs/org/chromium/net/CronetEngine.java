// Stand-in for Cronet's network engine: each request is handed on to the JDK's HTTP client, redirects are
// reported to the callback and followed only when it asks.
package org.chromium.net;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CronetEngine {
  private final HttpClient client = HttpClient.newBuilder()
      .followRedirects(HttpClient.Redirect.NEVER).connectTimeout(Duration.ofSeconds(30)).build();
  private final ExecutorService network = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, "CronetStandIn");
    t.setDaemon(true);
    return t;
  });

  public static class Builder {
    public Builder(Context context) {}

    public CronetEngine build() {
      return new CronetEngine();
    }
  }

  public ExperimentalUrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
    return new RequestBuilder(url, callback, executor);
  }

  /** No network metrics are gathered by this stand-in. */
  public byte[] getGlobalMetricsDeltas() {
    return new byte[0];
  }

  private final class RequestBuilder extends ExperimentalUrlRequest.Builder {
    private final String url;
    private final UrlRequest.Callback callback;
    private final Executor executor;
    private final List<String[]> headers = new ArrayList<>();
    private String method = "GET";
    private UploadDataProvider upload;

    RequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
      this.url = url;
      this.callback = callback;
      this.executor = executor;
    }

    @Override
    public ExperimentalUrlRequest.Builder setHttpMethod(String method) {
      this.method = method;
      return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder addHeader(String name, String value) {
      headers.add(new String[] {name, value});
      return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder setUploadDataProvider(UploadDataProvider provider, Executor executor) {
      // The executor is ignored and the method stays as set (GET by default), whereas Cronet
      // switches an unset method to POST here and refuses to start a request with upload data but
      // no Content-Type header.
      this.upload = provider;
      return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder allowDirectExecutor() {
      return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder addRequestAnnotation(Object annotation) {
      return this;
    }

    @Override
    public UrlRequest build() {
      return new Request(this);
    }
  }

  private final class Request extends ExperimentalUrlRequest {
    private final RequestBuilder spec;
    private String url;
    private volatile boolean canceled;
    private UrlResponseInfo info;
    private InputStream body;

    Request(RequestBuilder spec) {
      this.spec = spec;
      this.url = spec.url;
    }

    @Override
    public void start() {
      network.execute(this::send);
    }

    private byte[] uploadBytes() throws IOException {
      if (spec.upload == null) {
        return new byte[0];
      }
      ByteBuffer buffer = ByteBuffer.allocate((int) spec.upload.getLength());
      boolean[] done = {false};
      Exception[] error = {null};
      UploadDataSink sink = new UploadDataSink() {
        @Override public void onReadSucceeded(boolean finalChunk) { done[0] = finalChunk; }
        @Override public void onReadError(Exception e) { error[0] = e; }
        @Override public void onRewindSucceeded() {}
        @Override public void onRewindError(Exception e) { error[0] = e; }
      };
      while (buffer.hasRemaining() && !done[0] && error[0] == null) {
        spec.upload.read(sink, buffer);
      }
      if (error[0] != null) {
        throw new IOException(error[0]);
      }
      return buffer.array();
    }

    private void send() {
      try {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url));
        for (String[] h : spec.headers) {
          if (!h[0].equalsIgnoreCase("Content-Length")) {
            request.header(h[0], h[1]);
          }
        }
        request.method(spec.method, spec.upload == null
            ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(uploadBytes()));
        HttpResponse<InputStream> response = client.send(request.build(), HttpResponse.BodyHandlers.ofInputStream());
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        headers.putAll(response.headers().map());
        info = new UrlResponseInfo(url, response.statusCode(), headers);
        body = response.body();
        if (canceled) {
          body.close();
          spec.executor.execute(() -> spec.callback.onCanceled(this, info));
          return;
        }
        String location = response.headers().firstValue("Location").orElse(null);
        if (response.statusCode() / 100 == 3 && location != null) {
          body.close();
          String target = URI.create(url).resolve(location).toString();
          spec.executor.execute(() -> call(() -> spec.callback.onRedirectReceived(this, info, target)));
          url = target;
          return;
        }
        spec.executor.execute(() -> call(() -> spec.callback.onResponseStarted(this, info)));
      } catch (IOException | RuntimeException e) {
        fail(e);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        fail(e);
      }
    }

    private void fail(Exception e) {
      CronetException error = new CronetException("Request to " + url + " failed", e);
      spec.executor.execute(() -> spec.callback.onFailed(this, info, error));
    }

    private void call(ThrowingRunnable r) {
      try {
        r.run();
      } catch (Exception e) {
        cancel();
        spec.callback.onFailed(this, info, new CronetException("Callback failed", e));
      }
    }

    @Override
    public void read(ByteBuffer buffer) {
      // Accepts any buffer, whereas Cronet's read throws IllegalArgumentException for a buffer
      // that is full or not direct.
      network.execute(() -> {
        try {
          byte[] chunk = new byte[buffer.remaining()];
          int n = body.read(chunk);
          if (n < 0) {
            body.close();
            spec.executor.execute(() -> spec.callback.onSucceeded(this, info));
          } else {
            buffer.put(chunk, 0, n);
            spec.executor.execute(() -> call(() -> spec.callback.onReadCompleted(this, info, buffer)));
          }
        } catch (IOException e) {
          fail(e);
        }
      });
    }

    @Override
    public void followRedirect() {
      start();
    }

    @Override
    public void cancel() {
      // Only sets a flag that send checks once, before the response is reported; Cronet instead
      // always ends with onCanceled and then calls nothing else, while here a cancel after
      // onResponseStarted still lets reads and onSucceeded through.
      canceled = true;
    }
  }

  private interface ThrowingRunnable {
    void run() throws Exception;
  }
}
