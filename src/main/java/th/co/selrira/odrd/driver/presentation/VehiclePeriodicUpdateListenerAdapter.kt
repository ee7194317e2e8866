/*
 * Adapts two lambdas to OnPollingJobListener, so polling results reach the caller as plain
 * function calls: a new job arrives with its vehicle and trip info, and a failure arrives with an
 * ErrorCode integer and an optional throwable.
 */
package th.co.selrira.odrd.driver.presentation

import th.co.selrira.odrd.driver.core.enums.ErrorCode
import th.co.selrira.odrd.driver.domain.models.TripInfo
import th.co.selrira.odrd.driver.domain.models.VehicleInfo
import th.co.selrira.odrd.driver.managers.interfaces.OnPollingJobListener

class VehiclePeriodicUpdateListenerAdapter(
    private val receiveNewJobCallback: (VehicleInfo, TripInfo) -> Unit,
    private val receiveNewJobFailedCallback: (Int, Throwable?) -> Unit,
) : OnPollingJobListener {

    override fun onReceiveNewJob(vehicleInfo: VehicleInfo, tripInfo: TripInfo) {
        receiveNewJobCallback(vehicleInfo, tripInfo)
    }

    override fun onReceiveNewJobFailed(@ErrorCode errorCode: Int, e: Throwable?) {
        receiveNewJobFailedCallback(errorCode, e)
    }
}
