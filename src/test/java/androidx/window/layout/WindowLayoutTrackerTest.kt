/*
 * Checks that the window info tracker turns a backend layout callback into a flow value for an
 * activity, and that it unregisters once the flow stops. The fake backend's a records the callback
 * and delivers a layout with one fold through the given executor; its b removes the callback.
 */
package androidx.window.layout

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WindowLayoutTrackerTest {

    @Test
    fun emitsLayoutInfoForActivityAndUnregisters() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val fold = object : DisplayFeature { override val bounds = Rect(0, 10, 20, 30) }
        val callbacks = mutableListOf<l0.b_2<WindowLayoutInfo>>()
        val backend = object : WindowBackend {
            override fun a(activity: Activity, executor: Executor, callback: l0.b_2<WindowLayoutInfo>) {
                callbacks += callback
                executor.execute { callback.accept(WindowLayoutInfo(listOf(fold))) }
            }
            override fun b(callback: l0.b_2<WindowLayoutInfo>) { callbacks -= callback }
        }
        val tracker = WindowInfoTrackerImpl(WindowMetricsCalculator.current(), backend)
        // first() takes one value and then cancels collection, which is what should reach b.
        val info = runBlocking { tracker.windowLayoutInfo(activity).first() }
        assertEquals(WindowLayoutInfo(listOf(fold)), info)
        // An empty list shows that the registered callback was removed.
        assertEquals(emptyList<Any>(), callbacks)
    }
}
