/*
 * Sends one request message to a server over Cronet as an HTTP POST and returns a future that
 * completes with the parsed response message or fails with an error. The entry method a filters
 * the headers and serializes a binary body: a client header, then a client-properties section,
 * then the request tagged with its request id. It then builds and starts the UrlRequest and ties
 * cancellation of the future to it. ResponseCallback drives the response, checking headers,
 * gathering the body into a BodyBuffer and handing parsing to ResponseReader on callbackExecutor,
 * which expects the same layout back and records byte counts and timings as it goes.
 */
package com.google.android.libraries.navigation.internal.gmmrpc;

import com.google.android.libraries.navigation.internal.aaj.ac_2;
import com.google.android.libraries.navigation.internal.aau.at;
import com.google.android.libraries.navigation.internal.aau.av;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.abx.bs;
import com.google.android.libraries.navigation.internal.abx.z_2;
import com.google.android.libraries.navigation.internal.aek.s_2;
import com.google.android.libraries.navigation.internal.aen.u_2;
import com.google.android.libraries.navigation.internal.ags.cg_2;
import com.google.android.libraries.navigation.internal.ags.cq;
import com.google.android.libraries.navigation.internal.ahy.aa_2;
import com.google.android.libraries.navigation.internal.ahy.ag_2;
import com.google.android.libraries.navigation.internal.ahy.fd_2;
import com.google.android.libraries.navigation.internal.es.ai_2;
import com.google.android.libraries.navigation.internal.providers.aj_2;
import com.google.android.libraries.navigation.internal.providers.ak_2;
import com.google.android.libraries.navigation.internal.providers.t_2;
import com.google.android.libraries.navigation.internal.kl.o_2;
import com.google.android.libraries.navigation.internal.kl.p_2;
import com.google.android.libraries.navigation.internal.kl.q_2;
import com.google.android.libraries.navigation.internal.ks.bm;
import com.google.android.libraries.navigation.internal.ku.ab;
import com.google.android.libraries.navigation.internal.ku.af_2;
import com.google.android.libraries.navigation.internal.gmmrpc.f_2;
import com.google.android.libraries.navigation.internal.gmmrpc.j_2;
import com.google.android.libraries.navigation.internal.crash.ar;
import com.google.android.libraries.navigation.internal.crash.as;
import com.google.android.libraries.navigation.internal.ns.v_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

/**
 * The request, its id, its parser and the creating thread's name are fixed at construction.
 * serverTimings and clientTimings are created here and filled by ResponseReader through the static
 * accessors below.
 */
public final class AsyncGmmServerProtocolRpc<S extends cg_2> implements j_2<S> {
   public static final com.google.android.libraries.navigation.internal.aay.c_2 logger = com.google.android.libraries.navigation.internal.aay.c_2.a("com/google/android/libraries/navigation/internal/kv/a");
   /**
    * Executor for Cronet callbacks and for upload reads, set in the static block to z_2.INSTANCE.
    * Because the builder calls allowDirectExecutor, callbacks may run on Cronet's own thread, so
    * parsing and failure handling are posted to callbackExecutor instead.
    */
   private static final Executor directExecutor;
   
   
   private final cg_2 request;
   
   private final CronetEngine cronetEngine;
   private final com.google.android.libraries.navigation.internal.jy.j_2 authProvider;
   private final ak_2 clientInfo;
   private final ab headerFilter;
   private final com.google.android.libraries.navigation.internal.aib.a_2<com.google.android.libraries.navigation.internal.jv.e_2> serializerSupplier;
   private final t_2 protocolConfig;
   private final Executor callbackExecutor;
   private final String mobileApiKey;
   private final com.google.android.libraries.navigation.internal.qg.a_2 tracer;
   private final com.google.android.libraries.navigation.internal.nq.a_2 elapsedTimeRecorder;
   private final com.google.android.libraries.navigation.internal.nq.h_2 metricsSink;
   private final com.google.android.libraries.navigation.internal.aib.a_2<u_2> timingSupplier;
   private final com.google.android.libraries.navigation.internal.ny.a_2 serverTimings;
   private final com.google.android.libraries.navigation.internal.ny.a_2 clientTimings;
   private final ag_2.a_2 requestId;
   private final cq<S> responseParser;
   /**
    * Chosen by config. It selects the serializer overload that also sends responseHandlerConfig
    * for ahy.u_2 requests, and it is passed to the client-properties reader when the response
    * comes back.
    */
   private final boolean chunkedResponses;
   private final String responseHandlerConfig;
   /**
    * Name of the thread that built this object, not the one that later calls a; serializeRequest
    * writes it into the client header.
    */
   private final String threadName;

   public AsyncGmmServerProtocolRpc(
      cg_2 request,
      CronetEngine cronetEngine,
      com.google.android.libraries.navigation.internal.jy.j_2 authProvider,
      ak_2 clientInfo,
      ab headerFilter,
      com.google.android.libraries.navigation.internal.km.d_2 config,
      com.google.android.libraries.navigation.internal.aib.a_2<com.google.android.libraries.navigation.internal.jv.e_2> serializerSupplier,
      t_2 protocolConfig,
      com.google.android.libraries.navigation.internal.qg.a_2 tracer,
      com.google.android.libraries.navigation.internal.nq.a_2 elapsedTimeRecorder,
      com.google.android.libraries.navigation.internal.nq.h_2 metricsSink,
      com.google.android.libraries.navigation.internal.aib.a_2<u_2> timingSupplier,
      Executor callbackExecutor,
      String mobileApiKey
   ) {
      this.request = request;
      this.cronetEngine = cronetEngine;
      this.authProvider = authProvider;
      this.clientInfo = clientInfo;
      this.headerFilter = headerFilter;
      this.serializerSupplier = serializerSupplier;
      this.protocolConfig = protocolConfig;
      this.callbackExecutor = callbackExecutor;
      // The check passes only for a null or non-empty key, so writeRequestHeaders never sees an
      // empty non-null key.
      av.a(mobileApiKey == null || !mobileApiKey.isEmpty());
      this.mobileApiKey = mobileApiKey;
      // A missing callback executor fails construction at once, because response parsing, failure
      // reporting and the timing listener all run on it.
      if (callbackExecutor == null) {
         throw new NullPointerException("Null executor for Threads.NETWORK_THREADPOOL)");
      }
      this.tracer = tracer;
      this.elapsedTimeRecorder = elapsedTimeRecorder;
      this.metricsSink = metricsSink;
      this.timingSupplier = timingSupplier;
      // Fresh timing objects per instance. readClientPropertiesResponse adds server-side byte
      // counts to serverTimings, and readResponseBody adds client-side counts to clientTimings,
      // then hands both to protocolConfig.
      this.serverTimings = new com.google.android.libraries.navigation.internal.ny.a_2();
      this.clientTimings = new com.google.android.libraries.navigation.internal.ny.a_2();
      // The request id and parser both come from config. The same id is written in front of the
      // request, and the response must carry it back in front of the response message.
      this.requestId = av.a(config.g, "Null RequestId. Make sure request_handler is added to the rpc definition.");
      this.responseParser = (cq<S>) av.a(config.h, "Null response Parser.");
      this.chunkedResponses = config.j;
      this.responseHandlerConfig = config.k;
      this.threadName = Thread.currentThread().getName();
   }

   /**
    * Wraps the serialized bytes as Cronet's upload source, sharing the timing tracker and this
    * RPC's tracer.
    */
   private RequestBodyStream newBodyStream(ByteArrayOutputStream baos, o_2 timingTracker) {
      return new AsyncGmmServerProtocolRpc.RequestBodyStream(baos, timingTracker);
   }

   /**
    * Builds the whole body in memory. An IOException here reaches the catch in a and fails the
    * future before any request is started.
    */
   private ByteArrayOutputStream serializeRequest() throws IOException {
      // Timings for the client-properties and request sections go into local objects that are
      // dropped when this method returns.
      com.google.android.libraries.navigation.internal.ny.a_2 disabledTimings = new com.google.android.libraries.navigation.internal.ny.a_2();
      com.google.android.libraries.navigation.internal.ny.a_2 requestTimings = new com.google.android.libraries.navigation.internal.ny.a_2();
      requestTimings.c = this.requestId;
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(baos);
      // The client header comes first, carrying clientInfo, protocolConfig and the thread name
      // captured at construction.
      aj_2.a(dos, -1L, this.clientInfo, this.protocolConfig, this.threadName);
      // Exactly one client-properties form is written. s_2 requests use the plain overload, and
      // ahy.u_2 requests with chunked responses also send responseHandlerConfig. Any other request
      // first calls b() on the serializer and then passes a flag that is true only for an ahy.u_2
      // request when chunkedResponses is false.
      if (this.request instanceof s_2) {
         this.serializerSupplier.a().a(dos, this.protocolConfig, disabledTimings);
      } else if (this.request instanceof com.google.android.libraries.navigation.internal.ahy.u_2 && this.chunkedResponses) {
         this.serializerSupplier.a()
            .a(dos, this.protocolConfig, disabledTimings, this.responseHandlerConfig);
      } else {
         this.serializerSupplier.a().b();
         this.serializerSupplier.a()
            .a(dos, this.protocolConfig, disabledTimings, this.request instanceof com.google.android.libraries.navigation.internal.ahy.u_2);
      }

      // The request message follows, tagged with requestId; readResponseBody later requires this
      // same id before the response message.
      aj_2.a(this.request, this.requestId, dos, this.protocolConfig, requestTimings);
      // Closing flushes the DataOutputStream into baos, whose bytes stay readable after the close.
      dos.close();
      return baos;
   }

   /**
    * Both the callbacks and the upload reads use directExecutor. The annotation built by bm.a from
    * the request class and the timing tracker is attached to the Cronet request.
    */
   private UrlRequest buildUrlRequest(URL url, UploadDataProvider bodyStream, UrlRequest.Callback httpCallback, af_2 headers, o_2 timingTracker) {
      ExperimentalUrlRequest.Builder requestBuilder = (ExperimentalUrlRequest.Builder)this.cronetEngine
         .newUrlRequestBuilder(url.toExternalForm(), httpCallback, directExecutor)
         .allowDirectExecutor();
      requestBuilder.addRequestAnnotation(bm.a(this.request.getClass(), timingTracker));
      requestBuilder.setUploadDataProvider(bodyStream, directExecutor);
      this.writeRequestHeaders(requestBuilder, headers);
      return requestBuilder.build();
   }

   /**
    * Adds two listeners. Cancelling the future cancels the Cronet request, and any completion of
    * the future, whether success or failure, runs timingTracker.a on callbackExecutor.
    */
   private void bindRequestToFuture(ListenableFuture<S> future, UrlRequest urlRequest, o_2 timingTracker) {
      com.google.android.libraries.navigation.internal.aao.c_2.a(future, new RequestCancellationListener(urlRequest), z_2.INSTANCE);
      future.addListener(com.google.android.libraries.navigation.internal.aao.e_2.a((Runnable) timingTracker::a), this.callbackExecutor);
   }

   /**
    * An apiToken entry is not written as an HTTP header; its value is passed to the serializer
    * instead, and a runs this before serializeRequest.
    */
   private void applyApiToken(af_2 headers) {
      com.google.android.libraries.navigation.internal.km.a_2<String> apiToken = headers.a("apiToken");
      if (apiToken != null) {
         this.serializerSupplier.a().b(apiToken.a());
      }
   }

   /**
    * Every request is a POST with an application/binary body. The other headers are added only
    * when present in the filtered set, and the trace is closed on both the normal path and the
    * error path.
    */
   private void writeRequestHeaders(UrlRequest.Builder requestBuilder, af_2 headers) {
      com.google.android.libraries.navigation.internal.lm.d_2 trace = com.google.android.libraries.navigation.internal.lm.b_2.a("AsyncGmmServerProtocolRpc writeMetadata");
      try {
         requestBuilder.setHttpMethod("POST");
         requestBuilder.addHeader("Content-Type", "application/binary");
         com.google.android.libraries.navigation.internal.km.a_2<String> authorization = headers.a("Authorization");
         if (authorization != null) {
            // The Authorization entry keeps its own header name, and its value gets a Bearer
            // prefix, so a value t is sent as "Bearer t".
            String headerName = authorization.b();
            requestBuilder.addHeader(headerName, "Bearer " + authorization.a());
         }

         // The binary header is read from a field of the header set rather than looked up by name;
         // aj_2.a encodes its list into a single header value.
         com.google.android.libraries.navigation.internal.km.a_2<List<ai_2>> binaryHeader = headers.a;
         if (binaryHeader != null) {
            requestBuilder.addHeader(
               binaryHeader.b(), aj_2.a(binaryHeader.a())
            );
         }

         // The key header is left out whenever at.d returns true for the key.
         if (!at.d(this.mobileApiKey)) {
            requestBuilder.addHeader("X-Google-Maps-Mobile-API", this.mobileApiKey);
         }

         com.google.android.libraries.navigation.internal.km.a_2<String> elapsedTime = headers.a("X-Device-Elapsed-Time");
         if (elapsedTime != null) {
            requestBuilder.addHeader("X-Device-Elapsed-Time", elapsedTime.a());
         }

         com.google.android.libraries.navigation.internal.km.a_2<String> bootcount = headers.a("X-Device-Boot-Count");
         if (bootcount != null) {
            requestBuilder.addHeader("X-Device-Boot-Count", bootcount.a());
         }
      } catch (Throwable e) {
         if (trace != null) {
            try {
               trace.close();
            } catch (Throwable closeError) {
               SuppressedErrors.addSuppressed(e, closeError);
            }
         }

         throw e;
      }

      if (trace != null) {
         trace.close();
      }
   }

   /**
    * Reads Cronet's global metric deltas and forwards them, together with the header filter's a
    * field, only when there is at least one byte. It runs after each successful response.
    */
   private void triggerReportMetrics() {
      byte[] metrics = this.cronetEngine.getGlobalMetricsDeltas();
      if (metrics != null && metrics.length > 0) {
         this.metricsSink.a(metrics, this.headerFilter.a);
      }
   }


   /**
    * Returns the future at once. Failures while serializing, building or starting are stored in
    * the future rather than thrown, and the trace covers only this send setup, not the wait for
    * the network.
    */
   @Override
   public final ListenableFuture<S> a(af_2 headers, o_2 timingTracker) {
      ac_2 trace = com.google.android.libraries.navigation.internal.aam.c_2.a("AsyncGmmServerProtocolRpc.send");
      bs<S> future;
      try {
         future = new bs<>();
         // Filtering comes first, so the apiToken and every header written later are taken from
         // the filtered set.
         af_2 filteredHeaders = this.headerFilter.a(headers);
         this.applyApiToken(filteredHeaders);

         try {
            ByteArrayOutputStream requestBody = this.serializeRequest();
            // The server URL comes from authProvider.b(). The callback holds the future and a
            // reader bound to the same timing tracker.
            UrlRequest urlRequest = this.buildUrlRequest(
               this.authProvider.b(),
               this.newBodyStream(requestBody, timingTracker),
               new ResponseCallback(future, new ResponseReader(timingTracker, this.responseParser)),
               filteredHeaders,
               timingTracker
            );
            this.bindRequestToFuture(future, urlRequest, timingTracker);
            // start hands the request to Cronet; from here on, ResponseCallback completes the
            // future.
            urlRequest.start();
         } catch (Exception e) {
            // Any Exception before or during start, such as an IOException from serialization,
            // fails the returned future instead of escaping.
            future.a(e);
         }
      } catch (Throwable e) {
         if (trace != null) {
            try {
               trace.close();
            } catch (Throwable closeError) {
               SuppressedErrors.addSuppressed(e, closeError);
            }
         }

         throw e;
      }

      if (trace != null) {
         trace.close();
      }

      return future;
   }

   /**
    * These static accessors take the instance explicitly; the inner classes read this RPC's state
    * through them.
    */
   public static t_2 getProtocolConfig(AsyncGmmServerProtocolRpc $this) {
      return $this.protocolConfig;
   }

   public static com.google.android.libraries.navigation.internal.nq.a_2 getElapsedTimeRecorder(AsyncGmmServerProtocolRpc $this) {
      return $this.elapsedTimeRecorder;
   }

   public static com.google.android.libraries.navigation.internal.ny.a_2 getServerTimings(AsyncGmmServerProtocolRpc $this) {
      return $this.serverTimings;
   }

   public static com.google.android.libraries.navigation.internal.ny.a_2 getClientTimings(AsyncGmmServerProtocolRpc $this) {
      return $this.clientTimings;
   }

   public static com.google.android.libraries.navigation.internal.qg.a_2 getTracer(AsyncGmmServerProtocolRpc $this) {
      return $this.tracer;
   }

   public static cg_2 getRequestData(AsyncGmmServerProtocolRpc $this) {
      return $this.request;
   }

   public static ag_2.a_2 getRequestId(AsyncGmmServerProtocolRpc $this) {
      return $this.requestId;
   }

   public static com.google.android.libraries.navigation.internal.aib.a_2 getSerializerSupplier(AsyncGmmServerProtocolRpc $this) {
      return $this.serializerSupplier;
   }

   public static Executor getCallbackExecutor(AsyncGmmServerProtocolRpc $this) {
      return $this.callbackExecutor;
   }

   public static void triggerReportMetrics(AsyncGmmServerProtocolRpc $this) {
      $this.triggerReportMetrics();
   }

   public static boolean isChunked(AsyncGmmServerProtocolRpc $this) {
      return $this.chunkedResponses;
   }

   static {
      directExecutor = z_2.INSTANCE;
   }

   /**
    * Collects the response body in one of two modes: a fixed ByteBuffer when the length is known,
    * or a growing ByteArrayOutputStream when it is not. Each constructor sets exactly one of the
    * two fields.
    */
   public static final class BodyBuffer {
      private final ByteBuffer byteBuffer;
      private final ByteArrayOutputStream outputStream;

      public BodyBuffer() {
         this.byteBuffer = null;
         // Starts at 32768 bytes and grows as more data is written.
         this.outputStream = new ByteArrayOutputStream(32768);
      }

      public BodyBuffer(int length) {
         // Sized exactly to Content-Length. A put past that size throws BufferOverflowException,
         // which onReadCompleted turns into a failed future.
         this.byteBuffer = ByteBuffer.allocate(length);
         this.outputStream = null;
      }

      /**
       * Returns a buffer at position 0 with its limit at the bytes written, so 5000 bytes written
       * gives limit 5000. The stream mode copies the bytes into a new buffer, while the fixed mode
       * flips and returns its own buffer.
       */
      public ByteBuffer toReadableBuffer() {
         if (this.outputStream != null) {
            ByteBuffer toReturn = ByteBuffer.allocate(this.outputStream.size());
            toReturn.put(ByteBuffer.wrap(this.outputStream.toByteArray()));
            ((Buffer) toReturn).flip();
            return toReturn;
         } else if (this.byteBuffer != null) {
            ((Buffer) this.byteBuffer).flip();
            return this.byteBuffer;
         } else {
            throw new NullPointerException("Neither the ByteBuffer nor the ByteArrayOutputStreamis non-null!");
         }
      }

      /**
       * Consumes every remaining byte of buffer, from its position to its limit; the stream mode
       * copies them through a temporary array.
       */
      public void write(ByteBuffer buffer) {
         if (this.byteBuffer != null) {
            this.byteBuffer.put(buffer);
         } else if (this.outputStream != null) {
            byte[] byteArray = new byte[buffer.remaining()];
            buffer.get(byteArray);
            this.outputStream.write(byteArray, 0, byteArray.length);
         } else {
            throw new NullPointerException("Neither the ByteBuffer nor the ByteArrayOutputStream is non-null!");
         }
      }
   }

   /**
    * Upload source for the serialized body, tied to this RPC's tracer through getTracer.
    */
   public final class RequestBodyStream extends com.google.android.libraries.navigation.internal.lb.d_2 {
      public RequestBodyStream(ByteArrayOutputStream byteArrayOutputStream, o_2 timingTracker) {
         super(byteArrayOutputStream, timingTracker, AsyncGmmServerProtocolRpc.getTracer(AsyncGmmServerProtocolRpc.this));
      }
   }

   /**
    * Cronet callback for one request. The body buffer is created in onResponseStarted, filled by
    * onReadCompleted and parsed in onSucceeded.
    */
   public final class ResponseCallback extends UrlRequest.Callback {
      public final bs<S> future;
      public final ResponseReader reader;
      public AsyncGmmServerProtocolRpc.BodyBuffer response;

      public ResponseCallback(bs<S> future, ResponseReader reader) {
         this.future = future;
         this.reader = reader;
      }

      /**
       * Nothing to settle here. Both cancel calls in this class come with a future that is already
       * cancelled, or that onRedirectReceived fails right after the cancel.
       */
      @Override
      public void onCanceled(UrlRequest requestData, UrlResponseInfo data) {
      }

      /**
       * The network failure is handed to callbackExecutor, where CronetFailureRunnable converts it
       * and fails the future.
       */
      @Override
      public void onFailed(UrlRequest requestData, UrlResponseInfo data, CronetException exception) {
         AsyncGmmServerProtocolRpc.getCallbackExecutor(AsyncGmmServerProtocolRpc.this).execute(new CronetFailureRunnable(this, exception));
      }

      /**
       * Cronet fills byteBuffer from its position, so flip exposes just the new bytes. clear then
       * readies the same buffer to be passed to the next read, and this repeats until onSucceeded.
       */
      @Override
      public void onReadCompleted(UrlRequest requestData, UrlResponseInfo data, ByteBuffer byteBuffer) {
         ((Buffer) byteBuffer).flip();

         try {
            this.response.write(byteBuffer);
         } catch (Exception e) {
            // A write failure, such as overflowing a fixed-size buffer, fails the future.
            this.future.a(e);
         }

         ((Buffer) byteBuffer).clear();
         requestData.read(byteBuffer);
      }

      /**
       * Redirects are never followed. The request is cancelled, and the future fails with a
       * message that names the request class.
       */
      @Override
      public void onRedirectReceived(UrlRequest requestData, UrlResponseInfo data, String url) {
         RuntimeException e = new RuntimeException(
            "Unexpected redirect received from GMM Server for request: "
               + AsyncGmmServerProtocolRpc.getRequestData(AsyncGmmServerProtocolRpc.this).getClass().getName()
         );
         com.google.android.libraries.navigation.internal.ln.p_2.b("AsyncGmmServerProtocolRpc", e);
         requestData.cancel();
         this.future.a(e);
      }

      /**
       * Validates the status and headers and sizes the body buffer before the first read. Reads
       * use one 131072-byte direct buffer that onReadCompleted keeps reusing.
       */
      @Override
      public void onResponseStarted(UrlRequest requestData, UrlResponseInfo data) {
         try {
            this.response = this.reader.readResponseHeaders(data);
            requestData.read(ByteBuffer.allocateDirect(131072));
         } catch (Exception e) {
            // Header errors, such as a non-200 status or a Content-Length that does not parse,
            // fail the future, and no read is started.
            this.future.a(e);
         }
      }

      /**
       * Parsing runs on callbackExecutor. Metrics are reported only after the future has been set
       * with a result.
       */
      @Override
      public void onSucceeded(UrlRequest requestData, UrlResponseInfo data) {
         AsyncGmmServerProtocolRpc.getCallbackExecutor(AsyncGmmServerProtocolRpc.this).execute(new Runnable() {
            @Override
            public void run() {
               try {
                  S result = ResponseCallback.this.reader.readResponseBody(ResponseCallback.this.response);
                  ResponseCallback.this.future.a(result);
                  AsyncGmmServerProtocolRpc.triggerReportMetrics(AsyncGmmServerProtocolRpc.this);
               } catch (Exception e) {
                  // Any parse error, including the checked protocol errors from readResponseBody,
                  // fails the future.
                  ResponseCallback.this.future.a(e);
               }
            }
         });
      }
   }

   /**
    * Parses the response for one request, sharing the timing tracker passed to a. Its checks
    * mirror the layout written by serializeRequest.
    */
   public final class ResponseReader {
      private final o_2 timingTracker;
      private final cq<S> parser;

      public ResponseReader(o_2 timingTracker, cq<S> parser) {
         this.timingTracker = timingTracker;
         this.parser = parser;
      }

      /**
       * The tracker context is taken before parsing. A recorder for ns.e_2.m is handed to it only
       * when the parsed message is an fd_2.k_2.
       */
      private S parseMessage(ByteBuffer byteBuffer) {
         com.google.android.libraries.navigation.internal.nq.b_2 trackerContext = AsyncGmmServerProtocolRpc.getElapsedTimeRecorder(AsyncGmmServerProtocolRpc.this).a();
         cg_2 message = aj_2.a(byteBuffer, this.parser);
         if (message instanceof fd_2.k_2) {
            trackerContext.a((ar)AsyncGmmServerProtocolRpc.getElapsedTimeRecorder(AsyncGmmServerProtocolRpc.this).a(com.google.android.libraries.navigation.internal.ns.e_2.m));
         }

         return (S)message;
      }

      /**
       * Reads a request id, requires CLIENT_PROPERTIES_2_REQUEST, then deserializes the client
       * properties using the chunked flag. On both the success path and the mismatch path, the
       * bytes consumed since startOffset go into serverTimings, so a start of 0 and a position of
       * 40 records 40.
       */
      private aa_2 readClientPropertiesResponse(ByteBuffer byteBuffer, int startOffset) throws com.google.android.libraries.navigation.internal.kl.p_2 {
         com.google.android.libraries.navigation.internal.lm.d_2 trace = com.google.android.libraries.navigation.internal.lm.b_2.a("AsyncGmmServerProtocolRpc.readClientPropertiesResponse");
         aa_2 clientProperties;
         try {
            if (ag_2.a_2.a(aj_2.a(byteBuffer)) != ag_2.a_2.CLIENT_PROPERTIES_2_REQUEST) {
               AsyncGmmServerProtocolRpc.getProtocolConfig(AsyncGmmServerProtocolRpc.this).a(byteBuffer.position() - startOffset, AsyncGmmServerProtocolRpc.getServerTimings(AsyncGmmServerProtocolRpc.this));
               throw new p_2(q_2.g);
            }

            clientProperties = ((com.google.android.libraries.navigation.internal.jv.e_2)AsyncGmmServerProtocolRpc.getSerializerSupplier(AsyncGmmServerProtocolRpc.this).a())
               .a(byteBuffer, AsyncGmmServerProtocolRpc.isChunked(AsyncGmmServerProtocolRpc.this));
            AsyncGmmServerProtocolRpc.getProtocolConfig(AsyncGmmServerProtocolRpc.this).a(byteBuffer.position() - startOffset, AsyncGmmServerProtocolRpc.getServerTimings(AsyncGmmServerProtocolRpc.this));
         } catch (Throwable e) {
            if (trace != null) {
               try {
                  trace.close();
               } catch (Throwable closeError) {
                  f_2.a(e, closeError);
               }
            }

            throw e;
         }

         if (trace != null) {
            trace.close();
         }

         return clientProperties;
      }

      /**
       * Any status other than 200 becomes an error carrying that code. For 200, timing is recorded
       * and Content-Type is checked before the buffer is chosen: a Content-Length of 5000 gives a
       * fixed 5000-byte buffer, and no Content-Length gives a growing one.
       */
      private BodyBuffer validateResponseHeaders(int responseCode, Map<String, List<String>> headers) throws com.google.android.libraries.navigation.internal.kl.p_2 {
         if (responseCode != 200) {
            throw new p_2(q_2.a(responseCode));
         } else {
            this.recordServerTiming(headers);
            checkContentType(headers);
            return headers.containsKey("Content-Length")
               ? new BodyBuffer(Integer.parseInt(headers.get("Content-Length").get(0)))
               : new BodyBuffer();
         }
      }

      /**
       * Finds the gfet4t7 entry of Server-Timing and its dur parameter, rounds the value and
       * records it under the field id mapped from the request class, so a dur of 12.6 records 13.
       * Recording is skipped when any piece is missing or the class has no field id.
       */
      private void recordServerTiming(Map<String, List<String>> headers) {
         if (headers.containsKey("Server-Timing")) {
            Map<String, Map<String, String>> serverTiming = com.google.android.libraries.navigation.internal.lb.f_2.a(headers.get("Server-Timing"));
            if (serverTiming.containsKey("gfet4t7")) {
               Map<String, String> gfet4t7 = serverTiming.get("gfet4t7");
               if (gfet4t7.containsKey("dur")) {
                  v_2.g_2 serverTimingFieldId = com.google.android.libraries.navigation.internal.ns.ak_2.h(AsyncGmmServerProtocolRpc.getRequestData(AsyncGmmServerProtocolRpc.this).getClass());
                  if (serverTimingFieldId != null) {
                     as recorderAtom = (as)AsyncGmmServerProtocolRpc.getElapsedTimeRecorder(AsyncGmmServerProtocolRpc.this).a(serverTimingFieldId);
                     recorderAtom.a(Math.round(Double.parseDouble(gfet4t7.get("dur"))));
                  }
               }
            }
         }
      }

      /**
       * Only the first Content-Type value is checked, after it passes through at.c. A missing
       * header or any other value is rejected with q_2.e.
       */
      private static void checkContentType(Map<String, List<String>> headers) throws com.google.android.libraries.navigation.internal.kl.p_2 {
         if (!headers.containsKey("Content-Type") || !"application/binary".equals(at.c(headers.get("Content-Type").get(0)))) {
            throw new p_2(q_2.e);
         }
      }

      /**
       * Walks the body in order: a header read that must yield 24, then the client properties, the
       * request id and finally the message. Each mismatch fails with a protocol error.
       */
      public S readResponseBody(BodyBuffer bodyBuffer) throws com.google.android.libraries.navigation.internal.kl.p_2 {
         // A truncated response is reported as a checked exception.
         try {
            com.google.android.libraries.navigation.internal.lm.d_2 trace = com.google.android.libraries.navigation.internal.lm.b_2.a("GmmServerResponseReader readResponseBody ", AsyncGmmServerProtocolRpc.getRequestId(AsyncGmmServerProtocolRpc.this));
            S message;
            try {
               ByteBuffer buffer = bodyBuffer.toReadableBuffer();
               int startByteOffset = buffer.position();
               if (aj_2.a(buffer, AsyncGmmServerProtocolRpc.getProtocolConfig(AsyncGmmServerProtocolRpc.this)) != 24) {
                  throw new p_2(q_2.f);
               }

               aa_2 clientProperties = this.readClientPropertiesResponse(buffer, startByteOffset);
               // A null result is reported with the same error as a wrong section id.
               if (clientProperties == null) {
                  throw new p_2(q_2.g);
               }

               // Exactly two statuses are expected. Only the second is checked, and any non-zero
               // code is mapped by lb.c_2 into an error.
               if (clientProperties.g.size() != 2) {
                  throw new p_2(q_2.c.a("Wrong number of status in ClientProperties"));
               }

               // Value h is stored on the timing tracker before the status check, so it is set
               // even when that check fails.
               this.timingTracker.b = clientProperties.h;
               com.google.android.libraries.navigation.internal.agm.a_2.a_3 lateStatus = clientProperties.g.get(1);
               if (lateStatus.c != 0) {
                  throw new p_2(com.google.android.libraries.navigation.internal.lb.c_2.a(lateStatus.c, null).a("Found individual request error status in ClientProperties."));
               }

               // protocolConfig.b receives the absolute buffer position where the response id and
               // message begin.
               AsyncGmmServerProtocolRpc.getProtocolConfig(AsyncGmmServerProtocolRpc.this).b(buffer.position());
               // The response must carry the same request id that was written with the request.
               if (ag_2.a_2.a(aj_2.a(buffer)) != AsyncGmmServerProtocolRpc.getRequestId(AsyncGmmServerProtocolRpc.this)) {
                  throw new p_2(q_2.g);
               }

               message = this.parseMessage(buffer);
               // The client side records the absolute position after the message, unlike the
               // server side, which recorded a length measured from the start offset.
               AsyncGmmServerProtocolRpc.getProtocolConfig(AsyncGmmServerProtocolRpc.this).a(buffer.position(), AsyncGmmServerProtocolRpc.getClientTimings(AsyncGmmServerProtocolRpc.this));
               // The tracer's current value goes to timingTracker.c, pairing with the
               // timingTracker.a call made in readResponseHeaders.
               this.timingTracker.c(AsyncGmmServerProtocolRpc.getTracer(AsyncGmmServerProtocolRpc.this).c());
               AsyncGmmServerProtocolRpc.getServerTimings(AsyncGmmServerProtocolRpc.this);
               // Both timing objects are handed to protocolConfig only after the message has
               // parsed.
               AsyncGmmServerProtocolRpc.getProtocolConfig(AsyncGmmServerProtocolRpc.this).a(AsyncGmmServerProtocolRpc.getServerTimings(AsyncGmmServerProtocolRpc.this));
               AsyncGmmServerProtocolRpc.getClientTimings(AsyncGmmServerProtocolRpc.this);
               AsyncGmmServerProtocolRpc.getProtocolConfig(AsyncGmmServerProtocolRpc.this).a(AsyncGmmServerProtocolRpc.getClientTimings(AsyncGmmServerProtocolRpc.this));
            } catch (Throwable e) {
               if (trace != null) {
                  try {
                     trace.close();
                  } catch (Throwable closeError) {
                     f_2.a(e, closeError);
                  }
               }

               throw e;
            }

            if (trace != null) {
               trace.close();
            }

            return message;
         } catch (BufferUnderflowException e) {
            throw new p_2(q_2.c.b(e));
         }
      }

      /**
       * Called from onResponseStarted. It gives the tracer's current value to the tracker, then
       * validates the headers and returns the buffer to fill.
       */
      public AsyncGmmServerProtocolRpc.BodyBuffer readResponseHeaders(UrlResponseInfo info) throws com.google.android.libraries.navigation.internal.kl.p_2 {
         com.google.android.libraries.navigation.internal.lm.d_2 trace = com.google.android.libraries.navigation.internal.lm.b_2.a("GmmServerResponseReader readResponseHeaders");
         AsyncGmmServerProtocolRpc.BodyBuffer bodyBuffer;
         try {
            this.timingTracker.a(AsyncGmmServerProtocolRpc.getTracer(AsyncGmmServerProtocolRpc.this).c());
            Map<String, List<String>> headers = info.getAllHeaders();
            bodyBuffer = this.validateResponseHeaders(info.getHttpStatusCode(), headers);
         } catch (Throwable e) {
            if (trace != null) {
               try {
                  trace.close();
               } catch (Throwable closeError) {
                  f_2.a(e, closeError);
               }
            }

            throw e;
         }

         if (trace != null) {
            trace.close();
         }

         return bodyBuffer;
      }
   }
}
