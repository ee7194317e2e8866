/*
 * Adapts an OnContinueRideListener to two constructor lambdas: a success passes its
 * ContinueRideInfo through unchanged, and a failure passes on the error code and the possibly null
 * throwable exactly as received.
 */
package th.co.selrira.odrd.driver.presentation

import th.co.selrira.odrd.driver.core.enums.ErrorCode
import th.co.selrira.odrd.driver.managers.interfaces.OnContinueRideListener
import th.co.selrira.odrd.driver.managers.models.ContinueRideInfo

internal class DriverSDKPresenterContinueRideListener(
    private val onSuccess: (ContinueRideInfo) -> Unit,
    private val onFail: (Int, Throwable?) -> Unit
) : OnContinueRideListener {

    override fun onFail(@ErrorCode errorCode: Int, e: Throwable?) {
        return onFail.invoke(errorCode, e)
    }

    override fun onSuccess(data: ContinueRideInfo) {
        return onSuccess.invoke(data)
    }
}
