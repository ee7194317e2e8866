/*
 * Completes SDK setup after vehicle creation. On success it builds a DriverContext from the
 * presenter's application, navigator, authTokenFactory and roadSnappedLocationProvider plus the
 * new vehicleId, creates the RidesharingDriverApi and stores its vehicle reporter on the
 * presenter, then signals readiness. Those presenter fields must already be set before onSuccess
 * runs.
 */
package th.co.selrira.odrd.driver.presentation

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.RidesharingDriverApi
import th.co.selrira.odrd.driver.core.enums.ErrorCode
import th.co.selrira.odrd.driver.core.utils.ProviderUtils
import th.co.selrira.odrd.driver.domain.models.VehicleNewDisplay
import th.co.selrira.odrd.driver.managers.interfaces.CommonListener
import th.co.selrira.odrd.driver.managers.models.NavigatorErrorCode

internal class DriverSDKPresenterNavigatorReadyListener(
    private val presenter: DriverSDKPresenter
) : CommonListener<VehicleNewDisplay> {

    /**
     * The incoming code and exception are dropped, so only CREATE_VEHICLE_ERROR is reported;
     * nothing happens if the initialize listener is null.
     */
    override fun onFail(@ErrorCode errorCode: Int, e: Throwable?) {
        presenter.onInitializeSDKsListener?.onNavigatorError(
            errorCode = NavigatorErrorCode.CREATE_VEHICLE_ERROR
        )
    }

    override fun onSuccess(data: VehicleNewDisplay) {
        // Any previous RidesharingDriverApi instance is cleared first, so createInstance below
        // builds one for the new context.
        if (RidesharingDriverApi.getInstance() != null) {
            RidesharingDriverApi.clearInstance()
        }

        val driverContext = DriverContext
            .builder(presenter.application)
            .setNavigator(presenter.navigator)
            .setProviderId(ProviderUtils.getProviderId(presenter.application))
            .setVehicleId(data.vehicleId)
            .setAuthTokenFactory(presenter.authTokenFactory)
            .setRoadSnappedLocationProvider(presenter.roadSnappedLocationProvider)
            .setStatusListener { level, code, msg ->
                presenter.logLocationUpdate(level, code, msg)
            }
            .build()

        val driverApi = RidesharingDriverApi.createInstance(driverContext)
        presenter.vehicleReporter = driverApi.getRidesharingVehicleReporter()
        // Readiness is signalled only after vehicleReporter is assigned, so receivers can already
        // use it.
        presenter.onInitializeSDKsListener?.onNavigatorReady(presenter.navigator)
    }
}
