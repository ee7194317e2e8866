// Stand-in for AndroidX Window's WindowInfoTracker (AAR only).
package androidx.window.layout

import android.app.Activity
import kotlinx.coroutines.flow.Flow

public interface WindowInfoTracker {

    public fun windowLayoutInfo(activity: Activity): Flow<WindowLayoutInfo>
}
