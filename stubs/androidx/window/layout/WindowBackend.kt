// Stand-in for AndroidX Window's WindowBackend (AAR only): a = register a layout callback, b = unregister it.
package androidx.window.layout

import android.app.Activity
import java.util.concurrent.Executor

public interface WindowBackend {

    public fun a(activity: Activity, executor: Executor, callback: l0.b_2<WindowLayoutInfo>)

    public fun b(callback: l0.b_2<WindowLayoutInfo>)
}
