/*
 * Declares a listener, extending d_2, that takes timestamped location updates and snap timeouts,
 * can be started, stopped and reset, attaches to a tracer, reports an integrator time and builds
 * snap results for a timestamp.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.df.at;
import com.google.android.libraries.navigation.internal.es.k_2;
import com.google.android.libraries.navigation.internal.et.d_2;

public interface SnapListener extends d_2 {

    void onLocationUpdate(long timestamp, at value);

    void onSnapTimeout(long timestamp);

    void attachTo(com.google.android.libraries.navigation.internal.et.b_2 tracer);

    long getIntegratorTime();

    void startSnapping();

    void stopSnapping();

    void reset();

    k_2.a_2 createSnapResult(long timestamp);
}
