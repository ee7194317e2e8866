/*
 * Reject-job callbacks with the same shape as CommonVoidListener, declared without extending it.
 */
package th.co.selrira.odrd.driver.managers.interfaces

import th.co.selrira.odrd.driver.core.enums.ErrorCode

interface OnRejectJobAssignmentListener {
    fun onSuccess()
    fun onFail(@ErrorCode errorCode: Int, exception: Throwable? = null)
}
