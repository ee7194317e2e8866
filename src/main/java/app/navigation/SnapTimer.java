package app.navigation;

import android.os.SystemClock;

import com.google.android.libraries.navigation.internal.es.ac_2;
import com.google.android.libraries.navigation.internal.es.k_2;
import com.google.android.libraries.navigation.internal.ln.p_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

/** Class to keep track of the duration of time taken to snap a location event. */
public final class SnapTimer {
    // The time at which snapping started. Set to a negative value if snapping is not in progress.
    public long startTimeMs = -1;

    /** Start timing a new snap operation. */
    public final void start() {
        SensorFeature.LOCATION_DISPATCHER.a(true);
        startTimeMs = SystemClock.currentThreadTimeMillis();
    }

    /** Stops timing the snap operation and records its duration with the given result. */
    public final void stopAndRecord(k_2.a_2 result) {
        if (startTimeMs < 0) {
            p_2.b("Cannot get snapping duration without starting timing.");
            return;
        }
        SensorFeature.LOCATION_DISPATCHER.a(true);
        long durationMs = SystemClock.currentThreadTimeMillis() - startTimeMs;
        // Mark this timer as stopped.
        startTimeMs = -1;
        if (durationMs < 0) {
            p_2.b("Negative snapping duration.");
            return;
        }
        ac_2.d(result, durationMs);
    }
}
