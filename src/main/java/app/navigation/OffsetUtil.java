/*
 * Records a provider status code into the metric looked up by z_2.s, and does nothing when metrics
 * is null. recordWithOffset adds one unless noOffset is set, so code 3 records 4.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.crash.ap;
import com.google.android.libraries.navigation.internal.nq.a_2;
import com.google.android.libraries.navigation.internal.ns.z_2;

public final class OffsetUtil {

    public static void record(a_2 metrics, ProviderStatus status) {
        if (metrics != null) {
            ((ap) metrics.a(z_2.s)).b(status.code);
        }
    }

    public static void recordWithOffset(a_2 metrics, ProviderStatus status, boolean noOffset) {
        if (metrics != null) {
            ((ap) metrics.a(z_2.s)).b(status.code + (noOffset ? 0 : 1));
        }
    }
}
