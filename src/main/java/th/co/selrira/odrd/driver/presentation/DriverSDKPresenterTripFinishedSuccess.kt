/*
 * On a successful trip update it does three steps in order. It saves the update as the current
 * trip in the presenter's data store, updates the vehicle from the trip status, and then notifies
 * the optional next-state listener.
 */
package th.co.selrira.odrd.driver.presentation

import th.co.selrira.odrd.driver.domain.models.UpdateTripDisplay

internal class DriverSDKPresenterTripFinishedSuccess(
    private val presenter: DriverSDKPresenter
) : (UpdateTripDisplay) -> Unit {

    override fun invoke(updateTripDisplay: UpdateTripDisplay) {
        presenter.driverSDKDataStore.saveCurrentTrip(updateTripDisplay)

        presenter.updateVehicleByTripStatus(updateTripDisplay)

        presenter.onProcessNextStateListener?.onProcessNextStateSuccess(
            updateTripDisplay = updateTripDisplay
        )
    }
}
