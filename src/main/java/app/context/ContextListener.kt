/*
 * One-method callback through which a listener receives a Context.
 */
package app.context

import android.content.Context

interface ContextListener {

  fun onContextAvailable(context: Context)
}
