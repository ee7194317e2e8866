/*
 * Records a single snapping session into a native tracer and delivers dumped traces to a
 * ResultCallback. The send methods turn status, location, timing, turn, playback, audio-event and
 * segment inputs into builder-made messages or plain values and record them with a stamp from the
 * shared clock. SnappingTracerListener, created with this session, records state, route-status and
 * navigation-state changes into the same tracer. attach registers the tracer and hooks the session
 * and listener up, detach undoes that, and finish plus fetchTrace or fetchLastTrace close the
 * trace and hand the parsed result to the callback. Every tracer-using method does nothing, and
 * getTracerId returns 0, when the tracer field is null.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.aau.at;
import com.google.android.libraries.navigation.internal.abn.bm;
import com.google.android.libraries.navigation.internal.abn.bn;
import com.google.android.libraries.navigation.internal.ags.af_2;
import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.bg_2;
import com.google.android.libraries.navigation.internal.ln.p_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.qg.a_2;
import com.google.android.libraries.navigation.internal.uj.g_2;
import com.google.android.libraries.navigation.internal.uj.k_2;

import java.util.concurrent.Executor;

import app.navigation.ResultCallback;
import app.navigation.SensorSubscriber;

/**
 * Wraps basic usage of the snapping tracer for a single session: events are recorded into a
 * {@link SnappingTracerJni} and dumped traces are handed to a {@link ResultCallback}.
 */
public final class SnappingSession {
  public final a_2 clock;
  public final k_2 locationUpdates;
  public final g_2 routeUpdates;
  public final Executor executor;
  public final SnappingTracerListener callbackListener;
  /**
   * Not final, so most methods copy it into a local before the null check so that the check and
   * the use see the same object; SnappingTracerListener reads it through the session as well.
   */
  public SnappingTracerJni tracer;
  public final int tracerId = -1;
  /**
   * maxDistance, minDistance and durationMs are only stored here and passed unchanged, with
   * tracerId, to tracer.register in attach.
   */
  public final float maxDistance;
  public final float minDistance;
  public final long durationMs;
  public final ResultCallback resultCallback;

  public SnappingSession(
      int unused,
      float maxDistance,
      float minDistance,
      ResultCallback cb,
      long durationMs,
      a_2 clock,
      k_2 locationUpdates,
      g_2 routeUpdates,
      Executor executor) {
    this.maxDistance = maxDistance;
    this.minDistance = minDistance;
    this.resultCallback = cb;
    this.durationMs = durationMs;
    this.clock = clock;
    this.locationUpdates = locationUpdates;
    this.routeUpdates = routeUpdates;
    this.executor = executor;

    // The listener is built before the tracer is assigned, which works because it reads
    // session.tracer afresh on every callback rather than capturing it.
    this.callbackListener = new SnappingTracerListener(this);
    this.tracer = new SnappingTracerJni();
  }

  /**
   * Returns null when ar.a throws bg_2, after handing the error to p_2.b; fetchTrace and
   * fetchLastTrace then skip the callback.
   */
  public static bm parseTrace(byte[] by) {
    SensorFeature.LOCATION_DISPATCHER.a(true);

    bm proto;
    try {
      proto = ar.a(bm.a, by, af_2.a());
    } catch (bg_2 e) {
      p_2.b("Failed to parse SnappingTrace %s", e);
      return null;
    }

    return proto;
  }

  /**
   * LocationIntegratorDispatcher passes this handle to its native integrator at construction; 0
   * means there is no tracer.
   */
  public final long getTracerId() {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    SnappingTracerJni tracer = this.tracer;
    if (tracer != null) {
      return tracer.getHandle();
    }
    return 0L;
  }

  /** Adds the given status to the trace. */
  public final void sendStatus(com.google.android.libraries.navigation.internal.bx.k_2 status) {
    SnappingTracerJni tracer = this.tracer;
    if (tracer == null) {
      return;
    }

    // Each write sets a bit in message.b next to its field: bit 1 goes with c, holding status.a,
    // and bit 2 goes with d, holding status.h.
    ar.b_2 builder = bn.a_2.a.q();
    boolean flag = status.a;
    if (!builder.b.B()) {
      builder.r();
    }
    bn.a_2 message = (bn.a_2) builder.b;
    message.b |= 1;
    message.c = flag;
    int value = status.h;
    if (!builder.b.B()) {
      builder.r();
    }
    message = (bn.a_2) builder.b;
    message.b |= 2;
    message.d = value;
    bn.a_2 proto = (bn.a_2) builder.p();

    long timeNs = this.clock.c();
    tracer.recordStatus(proto.o(), timeNs);
  }

  /** Saves the given location to be dumped in a trace later. */
  public final void sendLocation(
      com.google.android.libraries.navigation.internal.es.k_2 geoLocation) {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    SnappingTracerJni tracer = this.tracer;
    if (tracer != null) {
      // Missing accuracy, speed or bearing are sent as Float.NaN rather than 0, so a real zero
      // reading stays distinct from an absent one.
      tracer.recordLocation(
          geoLocation.getLatitude(),
          geoLocation.getLongitude(),
          (geoLocation.hasAccuracy() ? geoLocation.getAccuracy() : Float.NaN),
          (geoLocation.hasSpeed() ? geoLocation.getSpeed() : Float.NaN),
          (geoLocation.hasBearing() ? geoLocation.getBearing() : Float.NaN),
          at.c(geoLocation.getProvider()),
          geoLocation.f);
    }
  }

  /** Informs the tracer that a new timing has been reported. */
  public final void sendTiming(com.google.android.libraries.navigation.internal.fy.b_2 timing) {
    SnappingTracerJni tracer = this.tracer;
    if (tracer != null) {
      tracer.recordTiming(timing.c, this.clock.c());
    }
  }

  /**
   * Attaches the session to a location event bus, starts the tracer and registers the callback
   * listener for state and route updates.
   */
  public final void attach(com.google.android.libraries.navigation.internal.jl.e_2 bus) {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    if (this.tracer != null) {
      // The tracer is registered before the bus subscription and the listener hookups, so anything
      // arriving through them finds a registered tracer.
      this.tracer.register(
          this.tracerId, this.maxDistance, this.minDistance, this.durationMs);
      SensorSubscriber.register(bus, this);
      // The same listener object is added to both sources; detach removes it from each.
      this.locationUpdates.a(this.callbackListener, this.executor);
      this.routeUpdates.a(this.callbackListener, this.executor);
    }
  }

  /** Sends route leg information to the tracer. */
  public final void sendTurnInfo(com.google.android.libraries.navigation.internal.vg.c_2 turnInfo) {
    SnappingTracerJni tracer = this.tracer;
    if (tracer == null) {
      return;
    }
    ar.b_2 turnInfoBuilder = bn.e_2.a.q();
    com.google.android.libraries.navigation.internal.act.c_2 maneuver = turnInfo.a.d;
    if (!turnInfoBuilder.b.B()) {
      turnInfoBuilder.r();
    }
    bn.e_2 message = (bn.e_2) turnInfoBuilder.b;
    message.c = maneuver.s;
    message.b |= 1;
    if (!turnInfoBuilder.b.B()) {
      turnInfoBuilder.r();
    }
    message = (bn.e_2) turnInfoBuilder.b;
    message.d = turnInfo.a.f.h;
    message.b |= 2;
    if (!turnInfoBuilder.b.B()) {
      turnInfoBuilder.r();
    }
    message = (bn.e_2) turnInfoBuilder.b;
    message.e = turnInfo.a.e.d;
    message.b |= 4;
    // A non-null name is stored only for non-destination maneuvers. For DESTINATION, g is set with
    // bit 0x10 and the string is dropped. For example, "Main St" with DESTINATION yields g=true
    // and no f, any other maneuver yields f="Main St" with bit 8, and a null string sets neither.
    String str = turnInfo.b;
    if (str != null) {
      if (turnInfo.a.d == com.google.android.libraries.navigation.internal.act.c_2.DESTINATION) {
        if (!turnInfoBuilder.b.B()) {
          turnInfoBuilder.r();
        }
        message = (bn.e_2) turnInfoBuilder.b;
        message.b |= 0x10;
        message.g = true;
      } else {
        if (!turnInfoBuilder.b.B()) {
          turnInfoBuilder.r();
        }
        message = (bn.e_2) turnInfoBuilder.b;
        message.b |= 8;
        message.f = str;
      }
    }
    // The point's y and x are converted to latitude and longitude with WorldPoint's static helpers
    // before recording.
    WorldPoint worldPoint = turnInfo.a.c;
    double lat = WorldPoint.yToLatitude(worldPoint.y);
    double lon = WorldPoint.xToLongitude(worldPoint.x);
    long timeNs = this.clock.c();
    tracer.recordTurn(((bn.e_2) turnInfoBuilder.p()).o(), lat, lon, timeNs);
  }

  /**
   * Sends a final playback state (see
   * {@link com.google.android.libraries.navigation.internal.vg.d_2}) to the tracer.
   */
  public final void sendPlaybackState(
      com.google.android.libraries.navigation.internal.vg.d_2 playbackState) {
    SnappingTracerJni tracer = this.tracer;
    if (tracer == null) {
      return;
    }
    bn.c_2 protoPlaybackState = bn.c_2.UNKNOWN;
    // The mapping depends on the ordinal order of playbackState.a: 0 is NEVER_PLAYED, 1 is
    // CANCELLED, 2 is FINISHED_AUDIO and 3 is FINISHED_NON_AUDIO. Any other ordinal stays UNKNOWN,
    // so reordering or adding constants there changes what is recorded.
    switch (playbackState.a.ordinal()) {
      case 0:
        protoPlaybackState = bn.c_2.NEVER_PLAYED;
        break;

      case 1:
        protoPlaybackState = bn.c_2.CANCELLED;
        break;

      case 2:
        protoPlaybackState = bn.c_2.FINISHED_AUDIO;
        break;

      case 3:
        protoPlaybackState = bn.c_2.FINISHED_NON_AUDIO;
        break;

      default:
        break;
    }
    tracer.recordPlaybackState(protoPlaybackState, this.clock.c());
  }

  /** Sends an audio event to the tracer; a value of -1 is left unset. */
  public final void sendEvent(com.google.android.libraries.navigation.internal.vg.f_2 event) {
    SnappingTracerJni tracer = this.tracer;
    if (tracer == null) {
      return;
    }
    // For example, i = -1 records an empty message, while i = 7 records c = 7 with bit 1 set in b.
    int i = (int) event.a;
    ar.b_2 proto =
        bn.d_2.a.q();
    if (i != -1) {
      if (!proto.b.B()) {
        proto.r();
      }
      bn.d_2 message = (bn.d_2) proto.b;
      message.b |= 1;
      message.c = i;
    }

    tracer.recordEvent(((bn.d_2) proto.p()).o(), this.clock.c());
  }

  /** Sends segment information to the tracer. */
  public final void sendSegmentInfo(
      com.google.android.libraries.navigation.internal.vm.a_2 segmentInfo) {
    SnappingTracerJni tracer = this.tracer;
    if (tracer != null) {
      tracer.recordSegment(segmentInfo.a.a(), this.clock.c());
    }
  }

  /** Requests the trace from the start and passes it to the result callback. */
  public final void fetchTrace() {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    SnappingTracerJni tracer = this.tracer;
    if (tracer == null) {
      return;
    }
    // Unlike fetchLastTrace, no time is passed here. The tracer is queried before the callback
    // check, so the fetch happens even without a callback. A null dump, a missing callback or a
    // parse failure each end the call silently.
    byte[] by = tracer.fetchTrace();
    if (by == null) {
      return;
    }

    if (this.resultCallback == null) {
      return;
    }

    bm trace = parseTrace(by);
    if (trace != null) {
      this.resultCallback.onResult(trace);
    }
  }

  /** Dumps the trace accumulated in this session and passes it to the result callback. */
  public final void fetchLastTrace() {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    SnappingTracerJni tracer = this.tracer;
    if (tracer == null) {
      return;
    }
    // Same flow as fetchTrace, except that the tracer call receives the current clock.c() value.
    byte[] by = tracer.fetchLastTrace(this.clock.c());
    if (by == null) {
      return;
    }

    if (this.resultCallback == null) {
      return;
    }

    bm trace = parseTrace(by);
    if (trace != null) {
      this.resultCallback.onResult(trace);
    }
  }

  /**
   * Detaches this session from a location bus and unregisters the callback listener. It is the
   * counterpart of {@link #attach}.
   */
  public final void detach(com.google.android.libraries.navigation.internal.jl.e_2 bus) {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    if (this.tracer != null) {
      // Undoes attach in reverse order: the bus subscription and both listener hookups are removed
      // before the tracer is unregistered.
      bus.a(this);
      this.locationUpdates.a(this.callbackListener);
      this.routeUpdates.a(this.callbackListener);
      this.tracer.unregister();
    }
  }

  /** Tells the tracer that the trace is now finished. */
  public final void finish() {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    if (this.tracer != null) {
      // Delivers nothing itself; fetchTrace or fetchLastTrace must still be called for a trace to
      // reach the callback.
      this.tracer.finish(this.clock.c());
    }
  }
}
