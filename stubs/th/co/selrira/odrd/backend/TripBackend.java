// Replacement for the driver SDK's trip backend (v1/exp-odrd): vehicles, trips and tokens in memory, served on loopback.
package th.co.selrira.odrd.backend;

import android.content.Context;
import android.location.Location;
import com.google.android.libraries.mapsplatform.transportation.fleetengine.FleetEngineServer;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import th.co.selrira.odrd.driver.core.utils.ProviderUtils;

/**
 * Serves POST vehicle/new, GET/PUT vehicle/{id}?method=, GET trip/{id}, PUT trip/update/{id},
 * PUT trip/reject?vehicleId= and GET token/DRIVER/{id} under /v1/exp-odrd/, in the envelope
 * {status{header,code,description,message}, error, data} where code "1000" is success. Trips
 * come from {@link #addTrip}; a pending trip goes to an ONLINE vehicle with no trip, or with one
 * trip and back-to-back enabled. Each trip status change is written to the Firestore collection
 * odrd-trip-status-update-prod.
 */
public final class TripBackend {
  public static final String SUCCESS = "1000";
  public static final String NOT_FOUND = "1001";
  public static final String INVALID_STATE = "1899";
  private static final AtomicInteger ids = new AtomicInteger();

  private final Map<String, JsonObject> vehicles = new LinkedHashMap<>();
  private final Map<String, Trip> trips = new LinkedHashMap<>();
  private final Set<String> acceptedTokens = new HashSet<>();
  private final Map<String, String> lastHeaders = new HashMap<>();
  private boolean unavailable;
  private HttpServer server;
  private FleetEngineServer fleetEngine;
  private Context context;

  private static final class Trip {
    String id;
    String name;
    String vehicleId;
    final List<String> statuses = new ArrayList<>();
    int step;
    final List<JsonObject> waypoints = new ArrayList<>();
    final Set<String> rejectedBy = new HashSet<>();
    double meters;
    boolean canceled;

    String status() {
      return canceled ? "CANCELED" : statuses.get(step);
    }
  }

  /** Starts on 127.0.0.1 (port 0 picks a free one); the base URL is {@link #baseUrl()}. */
  public synchronized TripBackend start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/v1/exp-odrd/", this::handle);
    server.start();
    return this;
  }

  public void stop() {
    server.stop(0);
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  /** Vehicles created from now on are created on Fleet Engine too, under the app's provider id meta-data. */
  public synchronized TripBackend useFleetEngine(FleetEngineServer fleetEngine, Context context) {
    this.fleetEngine = fleetEngine;
    this.context = context;
    return this;
  }

  /** Once any token is accepted, requests whose authorization header is not one get 401. */
  public synchronized void acceptToken(String token) {
    acceptedTokens.add(token);
  }

  /** While unavailable every request gets 503. */
  public synchronized void setUnavailable(boolean unavailable) {
    this.unavailable = unavailable;
  }

  /** The value of the header on the latest request, e.g. "authorization". */
  public synchronized String lastHeader(String name) {
    return lastHeaders.get(name.toLowerCase());
  }

  public synchronized JsonObject vehicle(String vehicleId) {
    return vehicles.get(vehicleId);
  }

  public synchronized String tripStatus(String tripId) {
    return trips.get(tripId).status();
  }

  /** The rider cancels: the trip ends as CANCELED and its vehicle is free of it. */
  public synchronized void cancelTrip(String tripId) {
    Trip t = trips.get(tripId);
    t.canceled = true;
    JsonObject v = t.vehicleId == null ? null : vehicles.get(t.vehicleId);
    if (v != null) {
      v.getAsJsonArray("currentTripsIds").remove(new JsonPrimitive(t.id));
      if (v.get("acceptedTripId").isJsonPrimitive() && v.get("acceptedTripId").getAsString().equals(t.id)) {
        v.add("acceptedTripId", null);
      }
    }
    publish(t);
  }

  /**
   * Adds a pending trip from pickup through any intermediate stops to drop-off, each point
   * {latitude, longitude}; returns its id.
   */
  public synchronized String addTrip(String name, double[]... points) {
    Trip trip = new Trip();
    trip.id = "trip-" + ids.incrementAndGet();
    trip.name = name;
    trip.statuses.add("NEW");
    trip.statuses.add("ENROUTE_TO_PICKUP");
    trip.statuses.add("ARRIVED_AT_PICKUP");
    for (int i = 0; i < points.length; i++) {
      String type =
          i == 0
              ? "PICKUP_WAYPOINT_TYPE"
              : i == points.length - 1 ? "DROP_OFF_WAYPOINT_TYPE" : "INTERMEDIATE_DESTINATION_WAYPOINT_TYPE";
      if (i > 0 && i < points.length - 1) {
        trip.statuses.add("ENROUTE_TO_INTERMEDIATE_DESTINATION");
        trip.statuses.add("ARRIVED_AT_INTERMEDIATE_DESTINATION");
      }
      trip.waypoints.add(waypoint(trip.id, type, points[i]));
      if (i > 0) {
        float[] d = new float[1];
        Location.distanceBetween(points[i - 1][0], points[i - 1][1], points[i][0], points[i][1], d);
        trip.meters += d[0];
      }
    }
    trip.statuses.add("ENROUTE_TO_DROPOFF");
    trip.statuses.add("COMPLETE");
    trips.put(trip.id, trip);
    dispatch();
    return trip.id;
  }

  private static JsonObject waypoint(String tripId, String type, double[] p) {
    JsonObject point = new JsonObject();
    point.addProperty("latitude", p[0]);
    point.addProperty("longitude", p[1]);
    JsonObject location = new JsonObject();
    location.add("point", point);
    JsonObject w = new JsonObject();
    w.add("location", location);
    w.addProperty("waypointType", type);
    w.addProperty("tripId", tripId);
    return w;
  }

  private void handle(HttpExchange ex) throws IOException {
    int http;
    JsonObject body;
    synchronized (this) {
      ex.getRequestHeaders().forEach((k, v) -> lastHeaders.put(k.toLowerCase(), v.get(0)));
      String auth = ex.getRequestHeaders().getFirst("authorization");
      if (unavailable) {
        http = 503;
        body = envelope("5000", "Service unavailable", null);
      } else if (!acceptedTokens.isEmpty() && !acceptedTokens.contains(auth)) {
        http = 401;
        body = envelope("4001", "Unauthorized", null);
      } else {
        http = 200;
        JsonObject req = null;
        if (!ex.getRequestMethod().equals("GET")) {
          JsonElement e = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
          req = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        body = route(ex.getRequestMethod(), ex.getRequestURI().getPath().substring("/v1/exp-odrd/".length()),
            ex.getRequestURI().getQuery(), req);
      }
    }
    byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().add("Content-Type", "application/json");
    ex.sendResponseHeaders(http, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  private JsonObject route(String method, String path, String query, JsonObject req) {
    String[] p = path.split("/");
    if (method.equals("POST") && path.equals("vehicle/new")) {
      return createVehicle(req);
    } else if (p[0].equals("vehicle") && p.length == 2) {
      JsonObject v = vehicles.get(p[1]);
      if (v == null) {
        return envelope(NOT_FOUND, "Vehicle not found: " + p[1], null);
      }
      if (method.equals("PUT") && "method=PUT".equals(query)) {
        for (String key : req.keySet()) {
          if (!req.get(key).isJsonNull()) v.add(key, req.get(key));
        }
        dispatch();
        return envelope(SUCCESS, null, null);
      }
      dispatch();
      return envelope(SUCCESS, null, v);
    } else if (method.equals("GET") && p[0].equals("trip") && p.length == 2) {
      Trip t = trips.get(p[1]);
      return t == null ? envelope(NOT_FOUND, "Trip not found: " + p[1], null) : envelope(SUCCESS, null, tripJson(t));
    } else if (method.equals("PUT") && path.startsWith("trip/update/")) {
      return updateTrip(trips.get(p[2]), req);
    } else if (method.equals("PUT") && path.equals("trip/reject")) {
      return reject(query == null ? "" : query.replaceFirst("^vehicleId=", ""));
    } else if (method.equals("GET") && path.startsWith("token/DRIVER/")) {
      if (!vehicles.containsKey(p[2])) {
        return envelope(NOT_FOUND, "Vehicle not found: " + p[2], null);
      }
      JsonObject token = new JsonObject();
      token.addProperty("token", "driver-" + p[2] + "-" + ids.incrementAndGet());
      token.addProperty("expiresAt", System.currentTimeMillis() + 3_600_000L);
      return envelope(SUCCESS, null, token);
    }
    return envelope(NOT_FOUND, "No such call: " + method + " " + path, null);
  }

  private JsonObject createVehicle(JsonObject req) {
    String id = "vehicle-" + ids.incrementAndGet();
    JsonObject v = new JsonObject();
    v.addProperty("name", id);
    v.add("currentTripsIds", new JsonArray());
    v.add("acceptedTripId", null);
    v.addProperty("maximumCapacity", 1);
    v.addProperty("vehicleState", "OFFLINE");
    v.add("waypoints", new JsonArray());
    v.add("supportedTripTypes", new JsonArray());
    v.add("carType", req.get("carType"));
    vehicles.put(id, v);
    if (fleetEngine != null) fleetEngine.createVehicle(ProviderUtils.INSTANCE.getProviderId(context), id);
    JsonObject data = new JsonObject();
    data.addProperty("vehicleId", id);
    data.addProperty("vehicleState", "OFFLINE");
    return envelope(SUCCESS, null, data);
  }

  /** Accepting takes a NEW trip to ENROUTE_TO_PICKUP; each later update moves it one status on. */
  private JsonObject updateTrip(Trip t, JsonObject req) {
    if (t == null || t.vehicleId == null) {
      return envelope(NOT_FOUND, "No assigned trip", null);
    }
    JsonElement accepted = req.get("isTripAccepted");
    boolean accepting = accepted != null && !accepted.isJsonNull() && accepted.getAsBoolean();
    if (t.canceled || t.status().equals("COMPLETE") || (t.step == 0) != accepting) {
      return envelope(INVALID_STATE, "Trip " + t.id + " can't move on from " + t.status(), null);
    }
    JsonObject v = vehicles.get(t.vehicleId);
    if (accepting) {
      v.addProperty("acceptedTripId", t.id);
    }
    t.step++;
    if (t.status().equals("COMPLETE")) {
      v.add("acceptedTripId", null);
      v.getAsJsonArray("currentTripsIds").remove(new JsonPrimitive(t.id));
      dispatch();
    }
    publish(t);
    String s = t.status();
    JsonObject data = new JsonObject();
    data.addProperty("nextTripStatus", s);
    data.add("waypoint", target(t));
    data.addProperty("isOnLastIntermediateDestination",
        s.endsWith("INTERMEDIATE_DESTINATION") && (t.step - 1) / 2 == t.waypoints.size() - 2);
    return envelope(SUCCESS, null, data);
  }

  /** The waypoint the trip's status leads to: pickup, the current stop, or drop-off. */
  private static JsonObject target(Trip t) {
    String s = t.status();
    return s.equals("ENROUTE_TO_DROPOFF") || s.equals("COMPLETE")
        ? t.waypoints.get(t.waypoints.size() - 1)
        : t.waypoints.get(Math.max(0, (t.step - 1) / 2));
  }

  /** The vehicle's NEW trip goes back to the pending ones, never to this vehicle again. */
  private JsonObject reject(String vehicleId) {
    JsonObject v = vehicles.get(vehicleId);
    if (v == null) {
      return envelope(NOT_FOUND, "Vehicle not found: " + vehicleId, null);
    }
    for (Trip t : trips.values()) {
      if (vehicleId.equals(t.vehicleId) && t.step == 0) {
        t.vehicleId = null;
        t.rejectedBy.add(vehicleId);
        v.getAsJsonArray("currentTripsIds").remove(new JsonPrimitive(t.id));
        dispatch();
        return envelope(SUCCESS, null, null);
      }
    }
    return envelope(INVALID_STATE, "No trip to reject for " + vehicleId, null);
  }

  /** Hands each pending trip to an ONLINE vehicle that has none, or one with back-to-back enabled. */
  private void dispatch() {
    for (Trip t : trips.values()) {
      if (t.vehicleId != null || t.step != 0 || t.canceled) continue;
      for (Map.Entry<String, JsonObject> e : vehicles.entrySet()) {
        JsonObject v = e.getValue();
        if ("ONLINE".equals(v.get("vehicleState").getAsString())
            && v.getAsJsonArray("currentTripsIds").size()
                < (v.has("backToBackEnabled") && v.get("backToBackEnabled").getAsBoolean() ? 2 : 1)
            && !t.rejectedBy.contains(e.getKey())) {
          t.vehicleId = e.getKey();
          v.getAsJsonArray("currentTripsIds").add(t.id);
          publish(t);
          break;
        }
      }
    }
  }

  private void publish(Trip t) {
    Map<String, Object> doc = new HashMap<>();
    doc.put("tripStatus", t.status());
    doc.put("tripName", t.name);
    doc.put("vehicleId", t.vehicleId);
    doc.put("waypoint", new Gson().fromJson(target(t), Map.class));
    FirebaseFirestore.getInstance().collection("odrd-trip-status-update-prod").document(t.id).set(doc);
  }

  private JsonObject tripJson(Trip t) {
    JsonObject o = new JsonObject();
    o.addProperty("tripStatus", t.status());
    o.addProperty("tripName", t.name);
    o.addProperty("vehicleId", t.vehicleId);
    o.addProperty("distance", t.meters);
    o.addProperty("estimatedTime", (int) (t.meters / 10));
    JsonArray w = new JsonArray();
    t.waypoints.forEach(w::add);
    o.add("waypoints", w);
    return o;
  }

  private static JsonObject envelope(String code, String message, JsonObject data) {
    JsonObject status = new JsonObject();
    status.addProperty("header", SUCCESS.equals(code) ? "Success" : "Error");
    status.addProperty("code", code);
    status.addProperty("description", message == null ? "Success" : message);
    status.addProperty("message", message == null ? "" : message);
    JsonObject o = new JsonObject();
    o.add("status", status);
    o.add("error", SUCCESS.equals(code) ? null : status);
    o.add("data", data);
    return o;
  }
}
