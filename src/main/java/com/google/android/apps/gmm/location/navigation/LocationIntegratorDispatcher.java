/*
 * Bridges a snapping listener interface to a native location integrator. Lifecycle calls (start,
 * mode updates, timeouts, reset, tracer attachment) reach the integrator only when it exists and
 * reports itself valid. createSnapResult pulls serialized bytes for a request id, parses them and
 * converts them to a location result. The mode last seen in onLocationUpdate is kept in lastMode
 * and fed into that conversion, and startSnapping resets it to at.a. When a SnappingSession is
 * supplied, its tracer handle is passed to the integrator at construction.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.agc.v_2;
import com.google.android.libraries.navigation.internal.ags.af_2;
import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.bg_2;
import com.google.android.libraries.navigation.internal.ahy.en;
import com.google.android.libraries.navigation.internal.aja.ck_2;
import com.google.android.libraries.navigation.internal.df.at;
import com.google.android.libraries.navigation.internal.es.k_2;
import com.google.android.libraries.navigation.internal.jz.r_2;
import com.google.android.libraries.navigation.internal.ln.p_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.qg.a_2;

import navigation.IntegratorResults;
import app.navigation.SnapListener;

/**
 * Coordinates {@link LocationIntegratorJni} with a location pipeline. It supplies an input
 * to the integrator and processes the integrator output.
 */
public class LocationIntegratorDispatcher implements SnapListener {

  public static final com.google.android.libraries.navigation.internal.aay.c_2 logger =
      com.google.android.libraries.navigation.internal.aay.c_2.a(
          "com/google/android/apps/gmm/location/navigation/bg");

  public final a_2 clock;
  public final com.google.android.libraries.navigation.internal.nq.a_2 eventSink;
  public final LocationIntegratorJni.Instance integrator;
  public final com.google.android.libraries.navigation.internal.jl.e_2 locationSource;
  /**
   * The same instance is passed to every IntegratorResults.dispatchEvents call, so it lives as
   * long as the dispatcher rather than one result.
   */
  public final ck_2<String> lastValues = new ck_2<>();
  /**
   * Mode used when converting results; set by onLocationUpdate only while the integrator is valid,
   * and reset to at.a by startSnapping.
   */
  public at lastMode = at.a;

  public LocationIntegratorDispatcher(
      a_2 clock,
      com.google.android.libraries.navigation.internal.nq.a_2 eventSink,
      com.google.android.libraries.navigation.internal.jl.e_2 locationSource,
      LocationIntegratorJni.Instance integratorJni
  ) {
    this.clock = clock;
    this.eventSink = eventSink;
    this.integrator = integratorJni;
    this.locationSource = locationSource;
  }

  public LocationIntegratorDispatcher(
      a_2 clock,
      com.google.android.libraries.navigation.internal.nq.a_2 eventSink,
      com.google.android.libraries.navigation.internal.jl.e_2 locationSource,
      r_2 route,
      v_2 vehicle,
      byte[] snapSettings,
      SnappingSession snappingSession
  ) {
    // A null snappingSession gives tracer handle 0, and a null route.a.be is replaced by en.a
    // before serializing. The boolean is true for every vehicle other than WALK; for example, WALK
    // with no session passes 0L and false.
    this(clock, eventSink, locationSource,
        new LocationIntegratorJni.Instance(
            snappingSession != null ? snappingSession.getTracerId() : 0L,
            ((route.a.be == null) ? en.a : route.a.be).o(),
            vehicle != v_2.WALK, true, snapSettings));
  }

  @Override
  public k_2.a_2 createSnapResult(long requestId) {
    av.a(this.integrator);

    byte[] by = this.integrator.getResult(requestId);
    com.google.android.libraries.navigation.internal.aey.g_2 rawResult;
    // If ar.a throws bg_2, the error goes to p_2.b and null is returned, so recordStats and
    // dispatchEvents are skipped for this request.
    try {
      rawResult = ar.a(
          com.google.android.libraries.navigation.internal.aey.g_2.a, by,
          af_2.a());
    } catch (bg_2 e) {
      p_2.b("Failed to parse LocationIntegratorResultProto %s", e);
      return null;
    }

    // The result uses lastMode as it stands at this moment, so a mode update that lands just
    // before this call changes it; stats and events are dispatched only after the result is built.
    k_2.a_2 result =
        IntegratorResults.toLocationResult(this.clock, rawResult, this.lastMode, requestId);
    IntegratorResults.recordStats(this.eventSink, rawResult.R);
    IntegratorResults.dispatchEvents(this.locationSource, rawResult.ac, this.lastValues,
        this.clock.c());

    return result;
  }

  @Override
  public final void startSnapping() {
    // Resets the mode even when the integrator is missing or invalid, so the first results of a
    // new run use at.a until onLocationUpdate supplies a mode.
    this.lastMode = at.a;
    LocationIntegratorJni d = this.integrator;
    if (d != null) {
      if (d.isValid()) {
        this.integrator.start();
      }
    }
  }

  @Override
  public void onLocationUpdate(long nanos, at mode) {
    LocationIntegratorJni d = this.integrator;
    if (d != null) {
      if (d.isValid()) {
        // lastMode changes only here, together with the integrator's mode; with a missing or
        // invalid integrator both keep their old values.
        this.lastMode = mode;
        this.integrator.setMode(nanos, IntegratorResults.toProto(mode, false).o());
      }
    }
  }

  @Override
  public final void stopSnapping() {
  }

  @Override
  public final void attachTo(com.google.android.libraries.navigation.internal.et.b_2 tracer) {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    LocationIntegratorJni d = this.integrator;
    if (d != null) {
      if (d.isValid()) {
        tracer.a(this.integrator);
      }
    }
  }

  @Override
  public final long getIntegratorTime() {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    LocationIntegratorJni d = this.integrator;
    if (d != null) {
      if (d.isValid()) {
        return this.integrator.getTime();
      }
    }

    // 0 is returned whenever the integrator is null or not valid, the same value a real reading of
    // zero would give.
    return 0;
  }

  @Override
  public final void onSnapTimeout(long requestId) {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    LocationIntegratorJni d = this.integrator;
    if (d != null) {
      if (d.isValid()) {
        this.integrator.timeout(requestId);
      }
    }
  }

  @Override
  public final void reset() {
    LocationIntegratorJni d = this.integrator;
    if (d != null) {
      if (d.isValid()) {
        this.integrator.reset();
      }
    }
  }
}
