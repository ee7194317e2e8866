/*
 * Turns a no-argument lambda into an OnStopJobAssignmentListener whose onSuccess just invokes it.
 */
package th.co.selrira.odrd.driver.presentation

import th.co.selrira.odrd.driver.managers.interfaces.OnStopJobAssignmentListener

class StopJobAssignmentListenerAdapter(
    private val successCallback: () -> Unit
) : OnStopJobAssignmentListener {
    override fun onSuccess() = successCallback()
}
