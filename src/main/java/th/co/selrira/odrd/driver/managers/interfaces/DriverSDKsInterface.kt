/*
 * Declares the driver-side facade over the navigation SDK and trip backend, covering setup, job
 * assignment, trip progression, audio guidance and saved state. Callers register lambda callbacks
 * through the set…Listener methods and then trigger actions such as startJobAssignment,
 * acceptJobAssignment or processNextState. Those action methods return nothing, so the matching
 * listener callbacks are the channel for their outcomes. Only getTripFromFirestore and
 * getVehicleInfo take their callbacks per call.
 */
package th.co.selrira.odrd.driver.managers.interfaces

import android.app.Application
import android.os.Parcelable

import com.google.android.libraries.navigation.Navigator

import th.co.selrira.odrd.driver.data.models.ApiConfig
import th.co.selrira.odrd.driver.data.models.request.UpdateVehicleBody
import th.co.selrira.odrd.driver.domain.models.TripInfo
import th.co.selrira.odrd.driver.domain.models.TripStatusUpdate
import th.co.selrira.odrd.driver.domain.models.UpdateTripDisplay
import th.co.selrira.odrd.driver.domain.models.VehicleInfo
import th.co.selrira.odrd.driver.managers.models.ContinueRideInfo
import th.co.selrira.odrd.driver.managers.models.DriverSDKConfig

interface DriverSDKsInterface {
    /**
     * Nullable, unlike the Navigator handed to onNavigatorReady, so callers must handle its
     * absence.
     */
    fun getNavigator(): Navigator?
    fun isAudioGuidanceEnabled(): Boolean
    /**
     * The received trip uses the TripInfo type delivered by polling, while the current trip uses
     * the UpdateTripDisplay type that processNextState reports.
     */
    fun getReceivedTrip(): TripInfo?
    fun getCurrentTrip(): UpdateTripDisplay?
    val version: String

    /**
     * onNavigatorError gets a plain Int here, without the NavigatorErrorCode annotation used by
     * InitializeSDKsListener.
     */
    fun setInitializeSDKsListener(
        onNavigatorReady: (navigator: Navigator) -> Unit,
        onNavigatorError: (errorCode: Int) -> Unit
    )

    fun setOnStartJobAssignmentListener(
        onSuccess: () -> Unit,
        onFail: (errorCode: Int, exception: Throwable?) -> Unit,
    )

    /**
     * Stopping exposes only a success callback, with no failure path.
     */
    fun setOnStopJobAssignmentListener(
        onSuccess: () -> Unit,
    )

    fun setOnRejectJobAssignmentListener(
        onSuccess: () -> Unit,
        onFail: (errorCode: Int, exception: Throwable?) -> Unit,
    )

    fun setOnAcceptJobAssignmentListener(
        onSuccess: () -> Unit,
        onFail: (errorCode: Int, exception: Throwable?) -> Unit,
    )

    fun setOnProcessNextStateListener(
        onProcessNextStateSuccess: (updateTripDisplay: UpdateTripDisplay) -> Unit,
        onProcessNextStateFailed: (errorCode: Int, exception: Throwable?) -> Unit
    )

    fun setOnPollingJobListener(
        onReceiveNewJob: (vehicleInfo: VehicleInfo, tripInfo: TripInfo) -> Unit,
        onReceiveNewJobFailed: (errorCode: Int, exception: Throwable?) -> Unit
    )

    /**
     * Two overloads: one takes an OnStatusChangeListener object, the other the same four callbacks
     * as separate lambdas.
     */
    fun setOnStatusChangeListener(onStatusChangeListener: OnStatusChangeListener)
    fun setOnStatusChangeListener(
        onStatusChange: (tripStatusUpdate: TripStatusUpdate) -> Unit,
        onTripCanceled: (tripStatusUpdate: TripStatusUpdate) -> Unit,
        onTripRejected: (tripStatusUpdate: TripStatusUpdate) -> Unit,
        onFirestoreFailed: (errorCode: Int, exception: Throwable?) -> Unit
    )

    fun setOnContinueRideListener(
        onSuccess: (continueRideInfo: ContinueRideInfo) -> Unit,
        onFail: (errorCode: Int, exception: Throwable?) -> Unit
    )

    fun initialize(
        application: Application,
        config: DriverSDKConfig,
        apiConfig: ApiConfig
    )

    /**
     * vehicleConfig defaults to null, so this can be called with no arguments.
     */
    fun startJobAssignment(vehicleConfig: UpdateVehicleBody? = null)
    fun stopJobAssignment()
    fun resetVehicleState()
    /**
     * Takes the same ApiConfig type that initialize receives.
     */
    fun refreshToken(apiConfig: ApiConfig)
    fun processNextState()
    fun continueRide()
    fun cleanUp()
    /**
     * Pairs with onRestoreInstanceState, which also accepts null.
     */
    fun onSaveInstanceState(): Parcelable
    fun onRestoreInstanceState(state: Parcelable?)
    fun enableAudioGuidance()
    fun disableAudioGuidance()
    fun hasIntermediateDestinations(): Boolean
    fun acceptJobAssignment()
    fun rejectJobAssignment()
    /**
     * onFail receives an Int code and an optional throwable, matching the failure lambdas of the
     * listener setters.
     */
    fun getTripFromFirestore(
        tripId: String,
        onSuccess: (TripStatusUpdate) -> Unit,
        onFail: (Int, Throwable?) -> Unit
    )
    /**
     * onError gets a non-null Throwable and no error code, unlike every other failure callback
     * here.
     */
    fun getVehicleInfo(onSuccess: (VehicleInfo) -> Unit, onError: (Throwable) -> Unit)
}
