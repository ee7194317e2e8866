// Stand-in for AndroidX Window's default WindowMetricsCalculator (AAR only): the activity window's current bounds.
package androidx.window.layout

import android.app.Activity

internal object a0_2 : WindowMetricsCalculator {

    override fun computeWindowMetrics(activity: Activity): WindowMetrics =
        WindowMetrics(activity.windowManager.currentWindowMetrics.bounds)
}
