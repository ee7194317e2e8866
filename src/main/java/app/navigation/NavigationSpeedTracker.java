/*
 * Scales car-reported speed by a learned factor and forwards it. onVehicleInfo tracks whether a
 * car is connected and can suppress all output. onLocation posts each car speed sample to the
 * dispatcher and, once enough time has passed, passes it to the registered sink through
 * emitLocation. onFrame pairs the latest car speed with the speed of fix-bearing requests to
 * update two decaying sums. After 20 accepted pairs, the ratio of those sums becomes the scale
 * factor.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.aay.c_2;
import com.google.android.libraries.navigation.internal.et.d_2;
import com.google.android.libraries.navigation.internal.ev.f_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

/**
 * Dispatches vehicle speed samples to the location pipeline during navigation.
 */
public class NavigationSpeedTracker {
    public static final c_2 logger =
            c_2.a("com/google/android/apps/gmm/location/navigation/bq");

    // ==============================================================
    // Dependencies
    // ==============================================================
    public final com.google.android.libraries.navigation.internal.qg.a_2 clock;
    public final com.google.android.libraries.navigation.internal.jl.e_2 dispatcher;

    // ==============================================================
    // Session state
    // ==============================================================
    public d_2 sink;
    /**
     * Last connection state seen by onVehicleInfo; a change resets hasMovement and suppressed.
     */
    public boolean carDetected;
    /**
     * While true, onLocation drops every sample. It is set for one specific car identity and
     * cleared only when the connection state changes.
     */
    public boolean suppressed;

    // ==============================================================
    // Timing state
    // ==============================================================
    public long lastTimeMs;
    /**
     * Timestamp of the last sample actually handed to the sink; together with lastFixTime it sets
     * the output interval in onLocation.
     */
    public long lastEmitTime;
    /**
     * Clock time of the last request in onFrame that passed the fix check.
     */
    public long lastFixTime;

    // ==============================================================
    // Calibration state (exponential moving average)
    // ==============================================================
    public float speedSquareSum;
    /**
     * Together with speedSquareSum, a decayed least-squares fit of GPS speed = factor × car speed,
     * where factor = speedCrossSum / speedSquareSum.
     */
    public float speedCrossSum;
    /**
     * Counts accepted calibration pairs; until it reaches 20, samples are emitted unscaled.
     * Nothing here resets it.
     */
    public int sampleCount;
    public float lastSpeed = Float.NaN;
    public boolean hasSample = false;
    /**
     * Set once any nonzero car speed arrives. emitLocation outputs nothing until then, and a
     * connection change clears it again.
     */
    public boolean hasMovement = false;

    /**
     * Creates a new NavigationSpeedTracker.
     *
     * @param clock      time source for timestamps
     * @param dispatcher event bus for speed samples
     */
    public NavigationSpeedTracker(com.google.android.libraries.navigation.internal.qg.a_2 clock,
                                  com.google.android.libraries.navigation.internal.jl.e_2 dispatcher) {
        this.clock = av.a(clock);
        this.dispatcher = dispatcher;
    }

    // ==============================================================
    // Event handlers
    // ==============================================================

    /**
     * Applies calibration and dispatches speed sample.
     */
    public void onLocation(com.google.android.libraries.navigation.internal.bx.j_2 event) {
        if (suppressed) {
            return;
        }
        long now = clock.c();
        // lastTimeMs starts at 0, so on the first call elapsed equals the raw clock value.
        long elapsed = now - lastTimeMs;
        lastTimeMs = now;
        float speed = event.a;
        lastSpeed = speed;
        if (speed != 0.0f) {
            hasMovement = true;
        }
        // Marks a fresh car speed so that the next onFrame may pair it with a GPS speed.
        hasSample = true;

        com.google.android.libraries.navigation.internal.ey.j_2 emission;
        if (sampleCount < 20) {
            emission = new com.google.android.libraries.navigation.internal.ey.j_2(now, speed,
                    (float) com.google.android.libraries.navigation.internal.et.c_2.a);
        } else {
            // Apply least-squares calibration
            float ratio = speedCrossSum / speedSquareSum;
            // With 20 or more accepted pairs, each with car speed above 10, speedSquareSum is
            // positive here. Example: a constant car speed of 20 and GPS speed of 22 give sums
            // 400k and 440k with the same decay weight k, so ratio = 1.1. A ratio of 1.3 would be
            // clamped to 1.2.
            float factor = com.google.common.primitives.Floats.constrainToRange(
                    ratio, 0.8f, 1.2f);
            emission = new com.google.android.libraries.navigation.internal.ey.j_2(
                    lastTimeMs,
                    lastSpeed * factor,
                    factor * (float) com.google.android.libraries.navigation.internal.et.c_2.c);
        }
        // Every unsuppressed sample reaches the dispatcher; only the sink output below is
        // rate-limited.
        dispatcher.a(emission);

        long delta = Math.abs(lastEmitTime - lastFixTime);
        // The interval is 1000 ms, shortened by elapsed when output and fix times are further
        // apart than the sample spacing.
        long limit = delta > elapsed ? 1000L - elapsed : 1000L;
        // Example: elapsed 200, lastEmitTime 5000, lastFixTime 5600 give delta 600 > 200 and limit
        // 800, so output happens only once now exceeds 5000 + 800 − 100 = 5700.
        if (now > lastEmitTime + limit - elapsed / 2L) {
            emitLocation(emission);
        }
    }

    /**
     * Tracks vehicle connection state.
     */
    public void onVehicleInfo(com.google.android.libraries.navigation.internal.bx.k_2 info) {
        boolean connected = info.a;
        // Only a change of connection state resets movement and suppression; repeated identical
        // info leaves both as they are.
        if (connected != carDetected) {
            hasMovement = false;
            carDetected = connected;
            suppressed = false;
        }
        // All five identity strings must match exactly. Calling equals on the literal means a null
        // field simply does not match.
        if (carDetected
                && "Volkswagen".equals(info.b)
                && "VW3720".equals(info.c)
                && "Delphi".equals(info.e)
                && "MIB Standard2 ZR Plus".equals(info.f)
                && "0751".equals(info.g)) {
            suppressed = true;
        }
    }

    // ==============================================================
    // Frame processing
    // ==============================================================

    /**
     * Processes location data for calibration.
     *
     * <p>Updates least-squares statistics for speed calibration.
     */
    public final void onFrame(com.google.android.libraries.navigation.internal.es.k_2.a_2 request) {
        SensorFeature.LOCATION_DISPATCHER.a(true);
        // A request failing this check leaves hasSample set, so the same car speed can still pair
        // with a later request.
        if (!request.d().b) {
            return;
        }
        lastFixTime = clock.c();
        if (hasSample && request.w) {
            float gpsSpeed = request.i;
            // Pairs where either speed is 10 or less never enter the sums or the count.
            if (gpsSpeed > 10.0f) {
                float carSpeed = lastSpeed;
                if (carSpeed > 10.0f) {
                    sampleCount++;
                    // Exponential moving average with decay factor ~0.99
                    speedSquareSum = speedSquareSum * 0.99f + carSpeed * carSpeed;
                    speedCrossSum = speedCrossSum * 0.99f + carSpeed * gpsSpeed;
                }
            }
        }
        // Cleared even when no pair was accepted, so each car speed sample is used by at most one
        // frame.
        hasSample = false;
    }

    // ==============================================================
    // Output listener
    // ==============================================================

    /**
     * Registers the sink for speed samples.
     */
    public final void setListener(d_2 sink) {
        SensorFeature.LOCATION_DISPATCHER.a(true);
        this.sink = sink;
    }

    // ==============================================================
    // Output
    // ==============================================================

    public final void emitLocation(com.google.android.libraries.navigation.internal.ey.j_2 event) {
        SensorFeature.LOCATION_DISPATCHER.a(true);
        d_2 sink = this.sink;
        // With no sink registered through setListener, nothing is output and lastEmitTime stays
        // unchanged.
        if (sink == null) {
            return;
        }
        if (!hasMovement) {
            return;
        }
        long ts = event.a;
        // Updated only on real output; onLocation uses it in the interval check.
        lastEmitTime = ts;
        sink.a(new f_2(ts, event.b, event.c));
    }
}
