/*
 * Stop-job callback with only a success method, so no failure is reported.
 */
package th.co.selrira.odrd.driver.managers.interfaces

interface OnStopJobAssignmentListener {
    fun onSuccess()
}
