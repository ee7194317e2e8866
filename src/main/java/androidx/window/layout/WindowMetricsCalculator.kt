/*
 * Declares how window metrics are computed for an activity, and gives a shared accessor that
 * passes a0_2 through a factory held in a var.
 */
package androidx.window.layout

import android.app.Activity

public interface WindowMetricsCalculator {

    public fun computeWindowMetrics(activity: Activity): WindowMetrics

    public companion object {

        @JvmStatic
        public fun current(): WindowMetricsCalculator {
            // With the default factory this returns a0_2 itself.
            return factory(a0_2)
        }

        // Identity by default: hands the calculator back unchanged.
        private var factory: (WindowMetricsCalculator) -> WindowMetricsCalculator = { it }
    }
}
