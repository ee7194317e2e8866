/*
 * Hands a fetched TripInfo straight to the listener's onSuccess, unchanged; the failure path is
 * handled separately.
 */
package th.co.selrira.odrd.driver.presentation

import th.co.selrira.odrd.driver.domain.models.TripInfo
import th.co.selrira.odrd.driver.managers.interfaces.CommonListener

internal class DriverSDKPresenterFetchTripSuccess(
    private val listener: CommonListener<TripInfo>
) : (TripInfo) -> Unit {

    override fun invoke(tripInfo: TripInfo) {
        listener.onSuccess(data = tripInfo)
    }
}
