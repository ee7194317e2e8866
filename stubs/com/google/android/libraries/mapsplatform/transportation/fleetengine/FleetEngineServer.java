// Replacement for the Fleet Engine backend: a loopback HTTP server speaking the SDK channel stand-in's
// protocol (POST /<service>/<method>, JSON body, gRPC status in "grpc-status"). It keeps vehicles,
// delivery vehicles and tasks in memory, applies updates by their field masks and answers reads from
// what it holds. Point the SDK at it with the manifest meta-data
// com.google.android.libraries.navigation.fleet_engine_server_address = address().
package com.google.android.libraries.mapsplatform.transportation.fleetengine;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FleetEngineServer {
  /** One call as received. */
  public static final class Call {
    public final String method;
    public final String authorization;
    public final String fieldMask;
    public final String resourcePrefix;
    public final JsonObject request;

    Call(String method, HttpExchange exchange, JsonObject request) {
      this.method = method;
      this.authorization = exchange.getRequestHeaders().getFirst("authorization");
      this.fieldMask = exchange.getRequestHeaders().getFirst("x-goog-fieldmask");
      this.resourcePrefix = exchange.getRequestHeaders().getFirst("google-cloud-resource-prefix");
      this.request = request;
    }
  }

  private static final String VEHICLES = "maps.fleetengine.v1.VehicleService/";
  private static final String DELIVERY = "maps.fleetengine.delivery.v1.DeliveryService/";

  private final Map<String, JsonObject> resources = new ConcurrentHashMap<>();
  private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
  private HttpServer server;
  private int refusalCode;
  private int refusalsLeft;

  public synchronized void start() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  /** "host:port" of the running server. */
  public String address() {
    return "127.0.0.1:" + server.getAddress().getPort();
  }

  /** Adds a vehicle, as the provider's backend would with CreateVehicle. */
  public void createVehicle(String providerId, String vehicleId) {
    JsonObject vehicle = new JsonObject();
    String name = "providers/" + providerId + "/vehicles/" + vehicleId;
    vehicle.addProperty("name", name);
    resources.put(name, vehicle);
  }

  /** The stored resource of that name, or null. */
  public JsonObject get(String name) {
    return resources.get(name);
  }

  /** The calls received so far. */
  public List<Call> calls() {
    synchronized (calls) {
      return new ArrayList<>(calls);
    }
  }

  /** Refuses the next {@code count} calls with the gRPC status code (5 not found, 7 permission denied, 14 unavailable). */
  public synchronized void refuse(int grpcCode, int count) {
    refusalCode = grpcCode;
    refusalsLeft = count;
  }

  private synchronized int takeRefusal() {
    if (refusalsLeft <= 0) {
      return 0;
    }
    refusalsLeft--;
    return refusalCode;
  }

  private void handle(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestURI().getPath().substring(1);
    JsonObject request;
    try (InputStream in = exchange.getRequestBody()) {
      request = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
    Call call = new Call(method, exchange, request);
    calls.add(call);
    int refusal = takeRefusal();
    if (refusal != 0) {
      fail(exchange, refusal, "refused");
      return;
    }
    // Any header that starts with "Bearer " passes here, whatever follows, while Fleet Engine
    // verifies the signed JSON Web Token and its claims before it serves a call.
    if (call.authorization == null || !call.authorization.startsWith("Bearer ")) {
      fail(exchange, 16, "missing bearer token");
      return;
    }
    JsonObject response;
    try {
      response = answer(method, request, call.resourcePrefix);
    } catch (Refusal r) {
      fail(exchange, r.code, r.getMessage());
      return;
    }
    if (call.fieldMask != null) {
      JsonObject masked = new JsonObject();
      for (String path : call.fieldMask.split(",")) {
        if (response.has(path.trim())) {
          masked.add(path.trim(), response.get(path.trim()));
        }
      }
      response = masked;
    }
    byte[] body = response.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("grpc-status", "0");
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private JsonObject answer(String method, JsonObject request, String prefix) throws Refusal {
    switch (method) {
      case VEHICLES + "GetVehicle":
      case DELIVERY + "GetDeliveryVehicle":
      case DELIVERY + "GetTask":
        return existing(str(request, "name"), prefix).deepCopy();
      case VEHICLES + "UpdateVehicle":
        return update(str(request, "name"), request.getAsJsonObject("vehicle"), request, prefix);
      case DELIVERY + "UpdateDeliveryVehicle":
        {
          JsonObject vehicle = request.getAsJsonObject("delivery_vehicle");
          return update(str(vehicle, "name"), vehicle, request, prefix);
        }
      case DELIVERY + "UpdateTask":
        {
          JsonObject task = request.getAsJsonObject("task");
          return update(str(task, "name"), task, request, prefix);
        }
      case DELIVERY + "CreateDeliveryVehicle":
        return create(str(request, "parent") + "/deliveryVehicles/" + str(request, "delivery_vehicle_id"),
            request.getAsJsonObject("delivery_vehicle"), prefix);
      case DELIVERY + "CreateTask":
        return create(str(request, "parent") + "/tasks/" + str(request, "task_id"),
            request.getAsJsonObject("task"), prefix);
      // Every method not listed above, such as ListVehicles, SearchVehicles or ListTasks, is
      // refused here with status 12, while Fleet Engine serves those calls.
      default:
        throw new Refusal(12, "unimplemented " + method);
    }
  }

  private JsonObject existing(String name, String prefix) throws Refusal {
    if (name == null || prefix == null || !name.startsWith(prefix + "/")) {
      throw new Refusal(7, "permission denied for " + name);
    }
    JsonObject stored = resources.get(name);
    if (stored == null) {
      throw new Refusal(5, name + " not found");
    }
    return stored;
  }

  private JsonObject create(String name, JsonObject body, String prefix) throws Refusal {
    if (prefix == null || !name.startsWith(prefix + "/")) {
      throw new Refusal(7, "permission denied for " + name);
    }
    JsonObject created = body == null ? new JsonObject() : body.deepCopy();
    created.addProperty("name", name);
    if (resources.putIfAbsent(name, created) != null) {
      throw new Refusal(6, name + " already exists");
    }
    return created.deepCopy();
  }

  /** Copies each masked field from the update (or clears it when the update lacks it). */
  private JsonObject update(String name, JsonObject update, JsonObject request, String prefix)
      throws Refusal {
    JsonObject stored = existing(name, prefix);
    synchronized (stored) {
      JsonObject mask = request.getAsJsonObject("update_mask");
      // A request without update_mask comes back with the stored resource unchanged here, while
      // Fleet Engine requires the mask and rejects an update that lacks it.
      if (mask != null && mask.has("paths")) {
        for (JsonElement path : mask.getAsJsonArray("paths")) {
          String field = path.getAsString();
          if (update != null && update.has(field)) {
            stored.add(field, update.get(field).deepCopy());
          } else {
            stored.remove(field);
          }
        }
      }
      return stored.deepCopy();
    }
  }

  private static String str(JsonObject object, String field) {
    return object != null && object.has(field) ? object.get(field).getAsString() : null;
  }

  private static void fail(HttpExchange exchange, int code, String message) throws IOException {
    exchange.getResponseHeaders().add("grpc-status", String.valueOf(code));
    exchange.getResponseHeaders().add("grpc-message", message);
    exchange.sendResponseHeaders(code == 5 ? 404 : code == 7 ? 403 : 503, -1);
    exchange.close();
  }

  private static final class Refusal extends Exception {
    final int code;

    Refusal(int code, String message) {
      super(message);
      this.code = code;
    }
  }
}
