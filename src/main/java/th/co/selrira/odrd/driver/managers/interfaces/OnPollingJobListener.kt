/*
 * Job-polling callbacks: a new job arrives as the vehicle and trip together, while failure reports
 * an ErrorCode-annotated integer with an optional throwable.
 */
package th.co.selrira.odrd.driver.managers.interfaces

import th.co.selrira.odrd.driver.core.enums.ErrorCode
import th.co.selrira.odrd.driver.domain.models.TripInfo
import th.co.selrira.odrd.driver.domain.models.VehicleInfo

interface OnPollingJobListener {
    fun onReceiveNewJob(vehicleInfo: VehicleInfo, tripInfo: TripInfo)
    fun onReceiveNewJobFailed(@ErrorCode errorCode: Int, exception: Throwable? = null)
}
