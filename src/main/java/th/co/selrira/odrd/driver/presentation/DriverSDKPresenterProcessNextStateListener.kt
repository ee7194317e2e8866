/*
 * Adapts OnProcessNextStateListener to two constructor lambdas. An UpdateTripDisplay from a
 * successful state change goes to onProcessNextStateSuccess, and a failure's error code and
 * possibly null throwable go to onProcessNextStateFailed. Both are forwarded unchanged, with
 * nothing kept between calls.
 */
package th.co.selrira.odrd.driver.presentation

import th.co.selrira.odrd.driver.core.enums.ErrorCode
import th.co.selrira.odrd.driver.domain.models.UpdateTripDisplay
import th.co.selrira.odrd.driver.managers.interfaces.OnProcessNextStateListener

internal class DriverSDKPresenterProcessNextStateListener(
    private val onProcessNextStateSuccess: (UpdateTripDisplay) -> Unit,
    private val onProcessNextStateFailed: (Int, Throwable?) -> Unit
) : OnProcessNextStateListener {

    override fun onProcessNextStateFailed(@ErrorCode errorCode: Int, e: Throwable?) {
        onProcessNextStateFailed.invoke(errorCode, e)
    }

    override fun onProcessNextStateSuccess(updateTripDisplay: UpdateTripDisplay) {
        onProcessNextStateSuccess.invoke(updateTripDisplay)
    }
}
