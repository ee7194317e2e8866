/*
 * Start-job callbacks that mirror CommonVoidListener's methods without extending it, unlike
 * OnAcceptJobAssignmentListener.
 */
package th.co.selrira.odrd.driver.managers.interfaces

import th.co.selrira.odrd.driver.core.enums.ErrorCode

interface OnStartJobAssignmentListener {
    fun onSuccess()
    fun onFail(@ErrorCode errorCode: Int, exception: Throwable? = null)
}
