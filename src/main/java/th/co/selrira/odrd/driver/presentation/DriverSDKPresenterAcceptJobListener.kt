/*
 * Adapts an OnAcceptJobAssignmentListener to two lambdas given at construction: each callback
 * forwards its arguments unchanged to the matching function, and nothing is kept between calls.
 */
package th.co.selrira.odrd.driver.presentation

import th.co.selrira.odrd.driver.core.enums.ErrorCode
import th.co.selrira.odrd.driver.managers.interfaces.OnAcceptJobAssignmentListener

internal class DriverSDKPresenterAcceptJobListener(
    private val onSuccess: () -> Unit,
    private val onFail: (Int, Throwable?) -> Unit
) : OnAcceptJobAssignmentListener {

    override fun onFail(@ErrorCode errorCode: Int, e: Throwable?) {
        return onFail.invoke(errorCode, e)
    }

    override fun onSuccess() {
        return onSuccess.invoke()
    }
}
