/*
 * Checks that a listener added after the context is set is told at once, and that a removed
 * listener misses later sets.
 */
package app.context

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContextProviderTest {

    @Test
    fun lateListenerIsToldAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        val provider = ContextProvider()
        val seen = mutableListOf<Context>()
        val early = object : ContextListener { override fun onContextAvailable(context: Context) { seen += context } }
        provider.addListener(early)
        provider.setContext(app)
        provider.addListener(object : ContextListener { override fun onContextAvailable(context: Context) { seen += context } })
        provider.removeListener(early)
        provider.setContext(app)
        // Three calls: early on the first set, the late listener when it is added, and the late
        // listener again on the second set.
        assertEquals(3, seen.size)
    }
}
