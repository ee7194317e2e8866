// Replacement GMM server on loopback: reads each request in the GMM protocol framing and answers it with
// an OK client-properties block and the request's own message echoed back, timing its work in Server-Timing.
// A request to /redirect is answered with a redirect to /moved. Start with start(), stop with stop().
package com.google.android.libraries.navigation.internal.gmmserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GmmLoopbackServer {
  private static final int CLIENT_PROPERTIES_2_REQUEST = 62;
  private HttpServer server;
  /** Headers of each request received, in order, with the path under ":path". */
  public final List<Map<String, List<String>>> requests = new CopyOnWriteArrayList<>();
  /** The Server-Timing duration, in milliseconds, sent with each answer. */
  public final List<Double> durations = new CopyOnWriteArrayList<>();

  public String start() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", this::handle);
    server.start();
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    long start = System.nanoTime();
    Map<String, List<String>> headers = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    headers.putAll(exchange.getRequestHeaders());
    headers.put(":path", List.of(exchange.getRequestURI().getPath()));
    requests.add(headers);
    byte[] body = exchange.getRequestBody().readAllBytes();
    if (exchange.getRequestURI().getPath().equals("/redirect")) {
      exchange.getResponseHeaders().add("Location", "/moved");
      exchange.sendResponseHeaders(302, -1);
      exchange.close();
      return;
    }
    byte[] answer;
    int code = 200;
    try {
      answer = answer(body);
    } catch (IOException e) {
      answer = new byte[0];
      code = 400;
    }
    double durationMs = (System.nanoTime() - start) / 1e6;
    durations.add(durationMs);
    exchange.getResponseHeaders().add("Content-Type", "application/binary");
    exchange.getResponseHeaders().add("Server-Timing", "gfet4t7; dur=" + durationMs);
    exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(answer);
    }
  }

  private static byte[] answer(byte[] body) throws IOException {
    DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(body));
    int version = in.readShort();
    in.readLong();
    in.readUTF();
    in.readUTF();
    in.readUTF();
    if (in.readShort() != CLIENT_PROPERTIES_2_REQUEST) {
      throw new IOException("Missing client properties");
    }
    in.readUTF();
    in.readUTF();
    in.readBoolean();
    int requestId = in.readShort();
    byte[] message = new byte[in.readInt()];
    in.readFully(message);

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeShort(version);
    out.writeShort(CLIENT_PROPERTIES_2_REQUEST);
    out.writeInt(2);
    out.writeInt(0);
    out.writeInt(0);
    out.writeLong(System.currentTimeMillis());
    out.writeShort(requestId);
    out.writeInt(message.length);
    out.write(message);
    out.close();
    return bytes.toByteArray();
  }
}
