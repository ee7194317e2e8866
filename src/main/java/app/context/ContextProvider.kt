/*
 * Holds the current Android Context and hands it to registered listeners, both when it is set and
 * at registration if one is already held.
 */
package app.context

import android.content.Context

import java.util.concurrent.CopyOnWriteArraySet

class ContextProvider {

  private val listeners: MutableSet<ContextListener> = CopyOnWriteArraySet()

  @Volatile private var currentContext: Context? = null

  val context: Context?
    get() = currentContext

  fun addListener(listener: ContextListener) {
    currentContext?.run { listener.onContextAvailable(this) }
    listeners.add(listener)
  }

  fun removeListener(listener: ContextListener) {
    listeners.remove(listener)
  }

  fun setContext(context: Context) {
    currentContext = context
    listeners.forEach {
      it.onContextAvailable(context)
    }
  }

  fun clearContext() {
    // Listeners are not told when the context is cleared, and later registrations receive nothing
    // until setContext runs again.
    currentContext = null
  }
}
