/*
 * Receives the trip fetched for one vehicle and relays the outcome to the presenter's polling
 * listener, storing a successful trip through the presenter's sequential executor.
 */
package th.co.selrira.odrd.driver.presentation

import logging.Logger

import th.co.selrira.odrd.driver.core.enums.ErrorCode
import th.co.selrira.odrd.driver.domain.models.TripInfo
import th.co.selrira.odrd.driver.domain.models.VehicleInfo
import th.co.selrira.odrd.driver.managers.interfaces.CommonListener

class VehicleStateUpdateListener(
    private val presenter: DriverSDKPresenter,
    private val vehicleInfo: VehicleInfo
) : CommonListener<TripInfo> {

    override fun onSuccess(data: TripInfo) {
        // The assignment is handed to the executor, so presenter.tripInfo may not yet hold data
        // when onReceiveNewJob runs below.
        presenter.sequentialExecutor.execute {
            presenter.tripInfo = data
        }
        presenter.onPollingJobListener?.onReceiveNewJob(
            vehicleInfo, data
        )

    }

    /**
     * If no polling listener is set, a failure is only logged.
     */
    override fun onFail(@ErrorCode errorCode: Int, e: Throwable?) {
        presenter.onPollingJobListener?.onReceiveNewJobFailed(
            errorCode, e
        )
        Logger.tag("DriverSDKs").log("==================VehiclePeriodicUpdate onFail====================")
        Logger.tag("DriverSDKs").logThrowable(e)
    }
}
