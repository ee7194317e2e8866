/*
 * Gives the host app one entry point to the driver SDK: each call is handed to a single
 * DriverSDKPresenter, which holds all trip, vehicle and listener state. The class keeps no fields
 * of its own besides that presenter. The only code here that does not forward a call is the fixed
 * version string. The audio flag methods read and write one presenter property. Action methods and
 * the listener setters reach the same presenter object, so callbacks registered through this
 * facade are stored alongside the state those actions change. Only processNextState and
 * acceptJobAssignment log before forwarding.
 */
package th.co.selrira.odrd.driver

import android.app.Application
import android.os.Parcelable
import com.google.android.libraries.navigation.Navigator
import logging.GnssEmptyHolderA
import th.co.selrira.odrd.driver.data.models.ApiConfig
import th.co.selrira.odrd.driver.data.models.request.UpdateVehicleBody
import th.co.selrira.odrd.driver.domain.models.TripInfo
import th.co.selrira.odrd.driver.domain.models.TripStatusUpdate
import th.co.selrira.odrd.driver.domain.models.UpdateTripDisplay
import th.co.selrira.odrd.driver.domain.models.VehicleInfo
import th.co.selrira.odrd.driver.managers.interfaces.DriverSDKsInterface
import th.co.selrira.odrd.driver.managers.interfaces.OnStatusChangeListener
import th.co.selrira.odrd.driver.managers.models.ContinueRideInfo
import th.co.selrira.odrd.driver.managers.models.DriverSDKConfig
import th.co.selrira.odrd.driver.presentation.DriverSDKPresenter
import th.co.selrira.odrd.driver.presentation.base.BaseSingleton

/**
 * The constructor is private, so callers cannot build this class directly and must obtain it
 * through the companion object.
 */
class DriverSDKs private constructor(application: Application) : DriverSDKsInterface {

    /**
     * The companion passes the private constructor reference as its factory, which makes it the
     * only way to create an instance from outside the class.
     */
    companion object : BaseSingleton<DriverSDKs, Application>(::DriverSDKs)

    /**
     * The presenter comes from its own getInstance with the same Application. Every method below
     * goes through this one reference.
     */
    private val presenter: DriverSDKPresenter = DriverSDKPresenter.getInstance(application)

    /**
     * Returns the same literal on every read; it is not taken from build settings, so it must be
     * edited by hand when the SDK changes.
     */
    override val version: String
        get() = "1.0.20"

    override fun startJobAssignment(vehicleConfig: UpdateVehicleBody?) {
        presenter.startJobAssignment(vehicleConfig)
    }

    override fun stopJobAssignment() {
        presenter.stopJobAssignment()
    }

    override fun continueRide() {
        // The public name differs from the presenter call: continuing a ride is done by validating
        // the vehicle's current trip. Its outcome is meant for the listener set in
        // setOnContinueRideListener.
        presenter.validateVehicleCurrentTrip()
    }

    override fun processNextState() {
        GnssEmptyHolderA.logger.tag("DriverSDKs").log("call processNextState()")
        presenter.processNextState()
    }

    override fun enableAudioGuidance() {
        // enableAudioGuidance, disableAudioGuidance and isAudioGuidanceEnabled all use this one
        // presenter property, so the getter reports whatever the last setter wrote.
        presenter.isAudioGuidanceEnabled = true
    }

    override fun disableAudioGuidance() {
        presenter.isAudioGuidanceEnabled = false
    }

    override fun hasIntermediateDestinations(): Boolean {
        return presenter.hasIntermediateDestinations()
    }

    override fun acceptJobAssignment() {
        GnssEmptyHolderA.logger.tag("DriverSDKs").log("call acceptJobAssignment()")
        presenter.acceptJobAssignment()
    }

    override fun rejectJobAssignment() {
        presenter.rejectJobAssignment()
    }

    override fun resetVehicleState() {
        presenter.resetVehicleState()
    }

    override fun getNavigator(): Navigator {
        return presenter.getNavigator()
    }

    override fun getCurrentTrip(): UpdateTripDisplay? {
        return presenter.getCurrentTrip()
    }

    override fun getReceivedTrip(): TripInfo? {
        return presenter.getReceivedTrip()
    }

    override fun isAudioGuidanceEnabled(): Boolean {
        return presenter.isAudioGuidanceEnabled
    }

    override fun getTripFromFirestore(
        tripId: String,
        onSuccess: (TripStatusUpdate) -> Unit,
        onFail: (Int, Throwable?) -> Unit
    ) {
        presenter.getTripFromFirestore(tripId, onSuccess, onFail)
    }

    override fun getVehicleInfo(onSuccess: (VehicleInfo) -> Unit, onError: (Throwable) -> Unit) {
        presenter.getVehicleInfo(onSuccess, onError)
    }

    override fun cleanUp() {
        presenter.cleanUp()
    }

    /**
     * The application argument is ignored here; only config and apiConfig are forwarded, because
     * the presenter was already given the Application when this object was built.
     */
    override fun initialize(application: Application, config: DriverSDKConfig, apiConfig: ApiConfig) {
        presenter.initialize(config, apiConfig)
    }

    override fun refreshToken(apiConfig: ApiConfig) {
        presenter.refreshToken(apiConfig)
    }

    override fun onSaveInstanceState(): Parcelable {
        return presenter.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        presenter.onRestoreInstanceState(state)
    }

    override fun setInitializeSDKsListener(
        onNavigatorReady: (Navigator) -> Unit,
        onNavigatorError: (Int) -> Unit
    ) {
        presenter.setInitializeSDKsListener(
            onNavigatorReady,
            onNavigatorError
        )
    }

    override fun setOnStatusChangeListener(onStatusChangeListener: OnStatusChangeListener) {
        presenter.setOnStatusChangeListener(onStatusChangeListener)
    }

    override fun setOnPollingJobListener(
        onReceiveNewJob: (VehicleInfo, TripInfo) -> Unit,
        onReceiveNewJobFailed: (Int, Throwable?) -> Unit
    ) {
        // The public name speaks of polling for jobs, but the call registers the presenter's
        // periodic vehicle update listener with the same two callbacks.
        presenter.setOnVehiclePeriodicUpdateListener(
            onReceiveNewJob,
            onReceiveNewJobFailed
        )
    }

    override fun setOnStartJobAssignmentListener(
        onSuccess: () -> Unit,
        onFail: (Int, Throwable?) -> Unit
    ) {
        presenter.setOnStartJobAssignmentListener(onSuccess, onFail)
    }

    override fun setOnStopJobAssignmentListener(onSuccess: () -> Unit) {
        presenter.setOnStopJobAssignmentListener(onSuccess)
    }

    /**
     * This is a lambda overload of the interface-based setOnStatusChangeListener above. Each
     * overload forwards to its matching presenter overload, and the two never call each other.
     */
    override fun setOnStatusChangeListener(
        onStatusChange: (TripStatusUpdate) -> Unit,
        onTripCanceled: (TripStatusUpdate) -> Unit,
        onTripRejected: (TripStatusUpdate) -> Unit,
        onFirestoreFailed: (Int, Throwable?) -> Unit
    ) {
        presenter.setOnStatusChangeListener(
            onStatusChange,
            onTripCanceled,
            onTripRejected,
            onFirestoreFailed
        )
    }

    override fun setOnProcessNextStateListener(
        onProcessNextStateSuccess: (UpdateTripDisplay) -> Unit,
        onProcessNextStateFailed: (Int, Throwable?) -> Unit
    ) {
        presenter.setOnProcessNextStateListener(
            onProcessNextStateSuccess,
            onProcessNextStateFailed
        )
    }

    override fun setOnContinueRideListener(
        onSuccess: (ContinueRideInfo) -> Unit,
        onFail: (Int, Throwable?) -> Unit
    ) {
        presenter.setOnContinueRideListener(onSuccess, onFail)
    }

    override fun setOnAcceptJobAssignmentListener(
        onSuccess: () -> Unit,
        onFail: (Int, Throwable?) -> Unit
    ) {
        presenter.setOnAcceptJobAssignmentListener(onSuccess, onFail)
    }

    override fun setOnRejectJobAssignmentListener(
        onSuccess: () -> Unit,
        onFail: (Int, Throwable?) -> Unit
    ) {
        presenter.setOnRejectJobAssignmentListener(onSuccess, onFail)
    }
}
