/*
 * Feeds location fixes, sensor events and state updates into an InertialsMonitorJni, and turns the
 * byte arrays it returns into eq.a_2 location results for the listener. onLocationUpdate and
 * onStateUpdate produce these results. They call createLocation or createLocationFromState, and
 * both of those go through parseResult, which decodes the bytes, records and dispatches the
 * embedded events, and copies the motion estimate into a new sample. State kept across calls is
 * the cached magnetic strength with its timestamp, the pendingKeys collection given to every event
 * dispatch, and lastStateReportTime, which setInertialState resets and onStateUpdate uses to limit
 * how often getInertialState is published to eventSink.
 */
package com.google.android.apps.gmm.location.navigation;

import android.hardware.GeomagneticField;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.ags.af_2;
import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.bg_2;
import com.google.android.libraries.navigation.internal.aja.ck_2;
import com.google.android.libraries.navigation.internal.es.k_2;
import com.google.android.libraries.navigation.internal.es.m_2;
import com.google.android.libraries.navigation.internal.location.j_2;
import com.google.android.libraries.navigation.internal.location.s_2;
import com.google.android.libraries.navigation.internal.location.x_2;
import com.google.android.libraries.navigation.internal.providers.ab;
import com.google.android.libraries.navigation.internal.ln.p_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.qg.a_2;

import com.google.common.base.MoreObjects;

import inertial.InertialState;
import inertial.InertialsUtil;

public final class InertialsReporter {
    public final a_2 clock;
    public final com.google.android.libraries.navigation.internal.jl.e_2 listener;
    public final com.google.android.libraries.navigation.internal.nz.b_2 eventSink;

    public final com.google.android.libraries.navigation.internal.nq.a_2 recorder;
    public final com.google.android.libraries.navigation.internal.jz.h_2 integrator;

    /**
     * Value of clock.c() when the inertial state was last published or restored. It starts at 0,
     * so the first onStateUpdate publishes once clock.c() exceeds 120000 and eventSink.b() is
     * true.
     */
    public long lastStateReportTime = 0L;

    /**
     * Horizontal geomagnetic field strength in microtesla, last computed by onLocationUpdate. It
     * stays 0 until the first refresh and is passed to createLocation with every fix.
     */
    public float magneticStrength;
    /**
     * Fix time (location.n) of the last magnetic refresh; each new fix is compared against it to
     * limit refreshes.
     */
    public long magneticTime;

    /**
     * The same instance is passed to every InertialsUtil.dispatchEvents call in parseResult, so
     * whatever that call keeps in it carries over from one reply to the next.
     */
    public final ck_2<String> pendingKeys = new ck_2<>();

    public final InertialsMonitorJni inertialsMonitor;

    public InertialsReporter(
            a_2 clock,
            com.google.android.libraries.navigation.internal.jl.e_2 listener,
            com.google.android.libraries.navigation.internal.nz.b_2 eventSink,
            com.google.android.libraries.navigation.internal.nq.a_2 recorder,
            com.google.android.libraries.navigation.internal.jz.h_2 integrator) {
        this.clock = clock;
        this.listener = listener;
        this.eventSink = eventSink;
        this.recorder = recorder;
        this.integrator = integrator;
        inertialsMonitor = new InertialsMonitorJni();
    }

    /**
     * Sends one fix to the monitor and decodes the reply through parseResult. Returns null when
     * the monitor is missing or not initialized, or when parseResult yields nothing.
     */
    public final com.google.android.libraries.navigation.internal.eq.a_2 createLocation(
            long timestampNs,
            k_2.a_2 fix,
            float magneticStrength) {
        SensorFeature.LOCATION_DISPATCHER.a(true);

        com.google.android.libraries.navigation.internal.eq.a_2 location = null;
        if (inertialsMonitor != null && inertialsMonitor.isInitialized()) {
            WorldPoint point = fix.g();

            // A fix without a provider string is reported as "unknown" rather than passing null to
            // the monitor.
            String provider = MoreObjects.firstNonNull(fix.g, "unknown");
            // Each optional fix value is sent only when its presence check holds and as Float.NaN
            // otherwise, so an absent value never goes out as a stale field value or zero.
            location =
                    parseResult(
                            inertialsMonitor.processLocation(
                                    timestampNs,
                                    fix.n,
                                    provider,
                                    point.x,
                                    point.y,
                                    fix.u ? fix.a : Float.NaN,
                                    fix.w ? fix.i : Float.NaN,
                                    fix.l() ? fix.j : Float.NaN,
                                    fix.i() ? fix.c : Float.NaN,
                                    fix.j() ? fix.k : Float.NaN,
                                    magneticStrength));
        }
        return location;
    }

    /**
     * Follows the same flow as createLocation but is driven by a state update. The update fields
     * are passed by position, with p placed before n and o, so this order must match
     * processStateUpdate's parameter order exactly.
     */
    public final com.google.android.libraries.navigation.internal.eq.a_2 createLocationFromState(
            long timestamp,
            x_2 update) {
        SensorFeature.LOCATION_DISPATCHER.a(true);
        com.google.android.libraries.navigation.internal.eq.a_2 location = null;
        if (inertialsMonitor != null && inertialsMonitor.isInitialized()) {
            location =
                    parseResult(
                            inertialsMonitor.processStateUpdate(
                                    timestamp,
                                    update.a,
                                    update.b,
                                    update.c,
                                    update.d,
                                    update.e,
                                    update.f,
                                    update.g,
                                    update.h,
                                    update.i,
                                    update.j,
                                    update.k,
                                    update.l,
                                    update.m,
                                    update.p,
                                    update.n,
                                    update.o));
        }
        return location;
    }

    /**
     * Decodes one monitor reply. Returns null for a null array, a decode failure, a reply without
     * its first presence bit, or a motion estimate missing any of its five required fields.
     * Recording and event dispatch happen before the presence checks, so they still run for
     * replies that produce no location.
     */
    public final com.google.android.libraries.navigation.internal.eq.a_2 parseResult(byte[] result) {
        if (result == null) {
            return null;
        }
        com.google.android.libraries.navigation.internal.aey.e_2 parsed;
        try {
            parsed =
                    ar.a(
                            com.google.android.libraries.navigation.internal.aey.e_2.a,
                            result,
                            af_2.a());
        } catch (bg_2 e) {
            // A reply that fails to decode is logged and dropped without recording or dispatching
            // anything.
            p_2.b("Failed to parse InertialsMonitorResultProto %s", new Object[]{e});
            return null;
        }

        if (this.recorder != null) {
            InertialsUtil.record(this.recorder, parsed.d);
        }

        InertialsUtil.dispatchEvents(this.listener, parsed.e, this.pendingKeys, this.clock.c());

        // Bit 1 of parsed.b gates the motion estimate in parsed.c. When that bit is clear, the
        // events dispatched above are the reply's only effect.
        if ((parsed.b & 1) == 0) {
            return null;
        }

        com.google.android.libraries.navigation.internal.aey.b_2 motionEstimate = parsed.c;
        // A null c falls back to the b_2.a instance, so the field reads below never dereference
        // null.
        if (motionEstimate == null) {
            motionEstimate = com.google.android.libraries.navigation.internal.aey.b_2.a;
        }

        // All five motion fields must be present.
        if ((motionEstimate.b & 1) == 0
                || (motionEstimate.b & 2) == 0
                || (motionEstimate.b & 4) == 0
                || (motionEstimate.b & 8) == 0
                || (motionEstimate.b & 16) == 0) {
            // Example: b = 0x1F or 0x3F gets past this check, while 0x1E lacks bit 1 and 0x0F
            // lacks bit 16, so both of those return null here.
            return null;
        }

        // The five values are copied one by one into a new es.b_2 through builder, setting bits 1,
        // 2, 4, 8 and 16 of sample.b to match the source bits just checked. The builder.b.B()
        // guard runs before each write, and builder.b is re-read and cast afterwards instead of
        // reused, so each write lands on whatever object builder.b holds after the guard.
        ar.b_2 builder =
                        com.google.android.libraries.navigation.internal.es.b_2.a.q();
        long timestamp = motionEstimate.c;
        if (!builder.b.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.es.b_2 sample =
                (com.google.android.libraries.navigation.internal.es.b_2) builder.b;
        sample.b |= 1;
        sample.c = timestamp;
        float speed = motionEstimate.d;
        if (!builder.b.B()) {
            builder.r();
        }
        sample = (com.google.android.libraries.navigation.internal.es.b_2) builder.b;
        sample.b |= 2;
        sample.d = speed;
        float sideways = motionEstimate.e;
        if (!builder.b.B()) {
            builder.r();
        }
        sample = (com.google.android.libraries.navigation.internal.es.b_2) builder.b;
        sample.b |= 4;
        sample.e = sideways;
        float elevation = motionEstimate.f;
        if (!builder.b.B()) {
            builder.r();
        }
        sample = (com.google.android.libraries.navigation.internal.es.b_2) builder.b;
        sample.b |= 8;
        sample.f = elevation;
        boolean isNewEstimate = motionEstimate.g;
        if (!builder.b.B()) {
            builder.r();
        }
        sample = (com.google.android.libraries.navigation.internal.es.b_2) builder.b;
        sample.b |= 16;
        sample.g = isNewEstimate;

        // Optional position estimate.
        if ((motionEstimate.b & 32) != 0) {
            com.google.android.libraries.navigation.internal.aey.p_2 pos = motionEstimate.h;
            if (pos == null) {
                pos = com.google.android.libraries.navigation.internal.aey.p_2.a;
            }

            // Latitude, longitude, altitude and vertical accuracy are copied into a separate
            // ahw.b_2 using the same guard-then-cast pattern. The result is then attached as
            // sample.h with bit 32 set, mirroring bit 32 of the source.
            ar.b_2 subBuilder =
                            com.google.android.libraries.navigation.internal.ahw.b_2.a.q();

            double lat = pos.c;
            if (!subBuilder.b.B()) {
                subBuilder.r();
            }
            com.google.android.libraries.navigation.internal.ahw.b_2 geodeticPos =
                    (com.google.android.libraries.navigation.internal.ahw.b_2) subBuilder.b;
            geodeticPos.b = lat;

            double lng = pos.d;
            if (!subBuilder.b.B()) {
                subBuilder.r();
            }
            geodeticPos = (com.google.android.libraries.navigation.internal.ahw.b_2) subBuilder.b;
            geodeticPos.c = lng;

            double alt = pos.e;
            if (!subBuilder.b.B()) {
                subBuilder.r();
            }
            geodeticPos = (com.google.android.libraries.navigation.internal.ahw.b_2) subBuilder.b;
            geodeticPos.d = alt;

            double vertAccuracy = pos.f;
            if (!subBuilder.b.B()) {
                subBuilder.r();
            }
            geodeticPos = (com.google.android.libraries.navigation.internal.ahw.b_2) subBuilder.b;
            geodeticPos.e = vertAccuracy;

            com.google.android.libraries.navigation.internal.ahw.b_2 geodeticPos2 =
                    (com.google.android.libraries.navigation.internal.ahw.b_2) subBuilder.p();

            if (!builder.b.B()) {
                builder.r();
            }
            sample = (com.google.android.libraries.navigation.internal.es.b_2) builder.b;
            // getClass() throws NullPointerException if p() returned null, so sample.h is never
            // assigned a null.
            geodeticPos2.getClass();
            sample.h = geodeticPos2;
            sample.b |= 32;
        }

        com.google.android.libraries.navigation.internal.es.b_2 sample2 =
                (com.google.android.libraries.navigation.internal.es.b_2) builder.p();

        return new com.google.android.libraries.navigation.internal.eq.a_2(sample2, false);
    }

    /**
     * Returns the monitor's saved state decoded as InertialState. It falls back to
     * DEFAULT_INSTANCE when the monitor is not initialized or returns no bytes. On a decode
     * failure the error is logged and result keeps its default.
     */
    public final InertialState getInertialState() {
        InertialState result = InertialState.DEFAULT_INSTANCE;
        SensorFeature.LOCATION_DISPATCHER.a(true);
        if (inertialsMonitor != null) {
            if (!inertialsMonitor.isInitialized()) {
                return InertialState.DEFAULT_INSTANCE;
            }

            byte[] state = inertialsMonitor.getState();

            if (state == null) {
                return InertialState.DEFAULT_INSTANCE;
            }

            try {
                InertialState parsed =
                        ar.b(
                                InertialState.DEFAULT_INSTANCE,
                                state,
                                0,
                                state.length,
                                af_2.a());

                result = ar.b(parsed);
            } catch (bg_2 e) {
                p_2.b("Failed to parse InertialState %s", new Object[]{e});
            }
        }
        return result;
    }

    /**
     * Handles a new fix: it may refresh the cached magnetic strength, runs the fix through
     * createLocation, and forwards any non-null result to listener.
     */
    public final void onLocationUpdate(k_2.a_2 location) {
        SensorFeature.LOCATION_DISPATCHER.a(true);

        // Refresh the geomagnetic field strength at most every five minutes.
        if (location.d().b) {
            // Example: with magneticTime at 1000000, a fix at n = 1250000 keeps the cached value
            // and a fix at n = 1300001 recomputes it. Since magneticTime starts at 0, the first
            // qualifying fix with n above 300000 triggers a refresh.
            if (location.n - this.magneticTime > 300000L) {
                // The field model is evaluated at zero altitude, with the fix's e and f as
                // latitude and longitude and clock.b() as the time. getHorizontalStrength returns
                // nanotesla, so dividing by 1000 stores microtesla.
                GeomagneticField geomagnetic =
                        new GeomagneticField(
                                (float) location.e,
                                (float) location.f,
                                0.0f,
                                this.clock.b());
                this.magneticTime = location.n;
                this.magneticStrength = geomagnetic.getHorizontalStrength() / 1000.0f;
            }
        }

        com.google.android.libraries.navigation.internal.eq.a_2 result = null;
        if (inertialsMonitor != null) {
            result =
                    createLocation(
                            this.clock.c(),
                            location,
                            this.magneticStrength);
        }

        // A result is dropped when listener is null.
        if (result != null && this.listener != null) {
            this.listener.a(result);
        }
    }

    /**
     * Passes the location carried by data to the monitor's updateLocation; data without a location
     * is ignored.
     */
    public final void onSensorData(m_2 data) {
        k_2 location = (k_2) data.b();

        if (location == null) {
            return;
        }

        if (this.inertialsMonitor != null) {
            // A missing altitude is sent as NaN and a missing vertical accuracy as positive
            // infinity, so neither is sent as a zero that would look like a measured value.
            this.inertialsMonitor.updateLocation(
                    location.f,
                    location.getLatitude(),
                    location.getLongitude(),
                    location.hasAltitude() ? location.getAltitude() : Double.NaN,
                    location.hasVerticalAccuracy()
                            ? location.getVerticalAccuracyMeters()
                            : Double.POSITIVE_INFINITY,
                    location.e().f);
        }
    }

    /**
     * Stores config directly in the monitor's sensorConfig field, without checking whether the
     * monitor is initialized.
     */
    public final void setSensorConfig(com.google.android.libraries.navigation.internal.et.d_2 config) {
        SensorFeature.LOCATION_DISPATCHER.a(true);

        if (this.inertialsMonitor != null) {
            this.inertialsMonitor.sensorConfig = config;
        }
    }

    /**
     * Forwards one event through pushSample, which drops it while the monitor is not initialized.
     */
    public final void onInertialsEvent(j_2 event) {
        if (this.inertialsMonitor != null) {
            this.pushSample(event);
        }
    }

    public final void onStateError(s_2 stateError) {
        throw new NoSuchMethodError();
    }

    /**
     * Runs the update through createLocationFromState, forwards any result to listener, and then
     * may publish the current inertial state to eventSink.
     */
    public final void onStateUpdate(x_2 update) {
        long now = this.clock.c();
        com.google.android.libraries.navigation.internal.eq.a_2 result = null;
        if (this.inertialsMonitor != null) {
            result = createLocationFromState(now, update);
        }

        if (result != null && this.listener != null) {
            this.listener.a(result);
        }

        // Publish the inertial state at most every two minutes.
        if (this.eventSink.b() && now - this.lastStateReportTime > 120000L) {
            // Example: with lastStateReportTime at 500000, an update at now = 620000 does not
            // publish, but one at 620001 does and moves lastStateReportTime there. The timestamp
            // is set before getInertialState runs, so a state that falls back to DEFAULT_INSTANCE
            // still counts as a publish.
            this.lastStateReportTime = now;

            ab value = new ab("com.google.android.apps.gmm.location.navigation.InertialState", getInertialState(), true);
            this.eventSink.a(value);
        }
    }

    /**
     * Restores a saved state into the monitor together with a value taken from integrator, using
     * DEFAULT_INSTANCE in place of null. lastStateReportTime is reset even when the monitor is
     * null, so the next publish in onStateUpdate waits the full interval from this call.
     */
    public final void setInertialState(InertialState state) {
        SensorFeature.LOCATION_DISPATCHER.a(true);

        if (this.inertialsMonitor != null) {
            if (state == null) {
                state = InertialState.DEFAULT_INSTANCE;
            }

            byte[] data = state.o();
            this.inertialsMonitor.setState(data, this.integrator.c().a.bd);
        }

        this.lastStateReportTime = this.clock.c();
    }

    public final void stop() {
        SensorFeature.LOCATION_DISPATCHER.a(true);
        if (this.inertialsMonitor != null) {
            this.inertialsMonitor.stop();
        }
    }

    /**
     * Hands the event's a and b values to processEvent only while the monitor exists and is
     * initialized; otherwise the event is dropped.
     */
    public final void pushSample(j_2 event) {
        SensorFeature.LOCATION_DISPATCHER.a(true);
        if (this.inertialsMonitor != null && this.inertialsMonitor.isInitialized()) {
            this.inertialsMonitor.processEvent(
                    event.a,
                    event.b);
        }
    }
}
