/*
 * Runs a driver's ride-sharing session against a backend and the navigation libraries. It obtains
 * a Navigator, registers a vehicle, reports its location and online state, and polls the vehicle
 * for assigned trips. It then moves an accepted trip through its statuses, driven by caller steps
 * and Firestore document updates. A typical order is initialize, then navigator ready and vehicle
 * creation, then startJobAssignment, polling finding a trip, acceptJobAssignment, repeated
 * processNextState, and finally the terminal status handling in updateVehicleByTripStatus. State
 * is shared between the in-memory tripInfo and the trip ids, vehicle id and current trip kept in
 * driverSDKDataStore, and results reach callers only through the listener fields the set… methods
 * fill in.
 */
package th.co.selrira.odrd.driver.presentation

import android.app.Application
import android.location.Location
import android.os.Parcelable
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.RidesharingDriverApi
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter
import com.google.android.libraries.navigation.ListenableResultFuture
import com.google.android.libraries.navigation.NavigationApi
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.RoadSnappedLocationProvider
import com.google.android.libraries.navigation.Waypoint
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.MoreExecutors
import fk.a_2
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import th.co.selrira.odrd.driver.core.enums.ErrorCode
import th.co.selrira.odrd.driver.core.enums.TripStatus
import th.co.selrira.odrd.driver.core.enums.TripStatus.ARRIVED_AT_INTERMEDIATE_DESTINATION
import th.co.selrira.odrd.driver.core.enums.TripStatus.ARRIVED_AT_PICKUP
import th.co.selrira.odrd.driver.core.enums.TripStatus.ENROUTE_TO_DROPOFF
import th.co.selrira.odrd.driver.core.enums.TripStatus.ENROUTE_TO_INTERMEDIATE_DESTINATION
import th.co.selrira.odrd.driver.core.enums.TripStatus.ENROUTE_TO_PICKUP
import th.co.selrira.odrd.driver.core.enums.TripStatus.NEW
import th.co.selrira.odrd.driver.core.enums.TripStatus.UNKNOWN_TRIP_STATUS
import th.co.selrira.odrd.driver.core.enums.WaypointType.DROP_OFF_WAYPOINT_TYPE
import th.co.selrira.odrd.driver.core.enums.WaypointType.PICKUP_WAYPOINT_TYPE
import th.co.selrira.odrd.driver.core.utils.JsonUtils
import th.co.selrira.odrd.driver.data.models.ApiConfig
import th.co.selrira.odrd.driver.data.models.error.ErrorDisplayMapper
import th.co.selrira.odrd.driver.data.models.request.CreateVehicleBody
import th.co.selrira.odrd.driver.data.models.request.UpdateTripBody
import th.co.selrira.odrd.driver.data.models.request.UpdateVehicleBody
import th.co.selrira.odrd.driver.data.models.response.DriverWaypoint
import th.co.selrira.odrd.driver.data.models.response.Point
import th.co.selrira.odrd.driver.domain.models.TripInfo
import th.co.selrira.odrd.driver.domain.models.TripStatusUpdate
import th.co.selrira.odrd.driver.domain.models.UpdateTripDisplay
import th.co.selrira.odrd.driver.domain.models.VehicleInfo
import th.co.selrira.odrd.driver.domain.models.VehicleNewDisplay
import th.co.selrira.odrd.driver.managers.CleanUpService
import th.co.selrira.odrd.driver.managers.ODRDFirestoreManager
import th.co.selrira.odrd.driver.managers.TripAuthTokenFactory
import th.co.selrira.odrd.driver.managers.VehicleSimulator
import th.co.selrira.odrd.driver.managers.VehicleStateService
import th.co.selrira.odrd.driver.managers.interfaces.CommonListener
import th.co.selrira.odrd.driver.managers.interfaces.CommonVoidListener
import th.co.selrira.odrd.driver.managers.interfaces.OnAcceptJobAssignmentListener
import th.co.selrira.odrd.driver.managers.interfaces.OnContinueRideListener
import th.co.selrira.odrd.driver.managers.interfaces.OnInitializeSDKsListener
import th.co.selrira.odrd.driver.managers.interfaces.OnPollingJobListener
import th.co.selrira.odrd.driver.managers.interfaces.OnProcessNextStateListener
import th.co.selrira.odrd.driver.managers.interfaces.OnRejectJobAssignmentListener
import th.co.selrira.odrd.driver.managers.interfaces.OnStartJobAssignmentListener
import th.co.selrira.odrd.driver.managers.interfaces.OnStatusChangeListener
import th.co.selrira.odrd.driver.managers.interfaces.OnStopJobAssignmentListener
import th.co.selrira.odrd.driver.managers.models.ContinueRideInfo
import th.co.selrira.odrd.driver.managers.models.ContinueRideStatus
import th.co.selrira.odrd.driver.managers.models.DriverSDKConfig
import th.co.selrira.odrd.driver.managers.models.NavigatorErrorCode
import th.co.selrira.odrd.driver.managers.models.SavedState
import th.co.selrira.odrd.driver.presentation.base.BaseSingleton

/**
 * The constructor is internal and the companion passes it to BaseSingleton, so code outside the
 * module gets the presenter through the companion. Most methods read lateinit fields (config,
 * driverSDKController, navigator), so initialize must run first and the navigator must be ready
 * before navigation steps.
 */
@Suppress("TooManyFunctions")
class DriverSDKPresenter internal constructor(internal val application: Application) {

    /**
     * Assigned in initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var authTokenFactory: TripAuthTokenFactory
    /**
     * Assigned only in onNavigatorReady. stopJourneySharing and getNavigator check isInitialized,
     * while startJourneySharing and updateVehicleByTripStatus use it directly and so need the
     * navigator to be ready.
     */
    internal lateinit var navigator: Navigator
    internal lateinit var roadSnappedLocationProvider: RoadSnappedLocationProvider
    /**
     * Every use here goes through ?., so while it is null, interval, tracking and vehicle-state
     * calls do nothing.
     */
    internal var vehicleReporter: RidesharingVehicleReporter? = null
    /**
     * The trip held in memory. Reset, back-to-back switching, stopJobAssignment without an
     * accepted trip and cleanUp set it to null. Code that needs a trip id falls back to the stored
     * accepted trip id when tripInfo or its tripId is null or empty.
     */
    internal var tripInfo: TripInfo? = null

    /**
     * Cached pool whose threads back sequentialExecutor.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val scheduledExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Runs submitted tasks one at a time in submission order on the pool's threads.
     * processNextState and several tripInfo writes from callbacks go through it, so those tasks
     * never overlap one another.
     */
    internal val sequentialExecutor: Executor = MoreExecutors.newSequentialExecutor(executor)
    internal val driverSDKDataStore: DriverSDKDataStore = DriverSDKDataStore.getInstance(application)
    /**
     * Turns a Throwable into the int error code passed to the onFail callbacks.
     */
    internal val errorDisplayMapper: ErrorDisplayMapper = ErrorDisplayMapper.getInstance(application)

    /**
     * Set in initialize; onSaveInstanceState reads it, so saving state before initialize throws.
     */
    private lateinit var config: DriverSDKConfig
    /**
     * onRestoreInstanceState re-runs initialize only when this has already been set in this
     * process.
     */
    private lateinit var apiConfig: ApiConfig
    /**
     * The last body sent by startJobAssignment, stored before the request completes; cleanUp reads
     * its workstreams, and those are null if startJobAssignment never ran.
     */
    private var vehicleConfig: UpdateVehicleBody? = null

    /**
     * Replaced by refreshToken; every backend request reads the current value at call time.
     */
    private lateinit var driverSDKController: DriverSDKController
    /**
     * Rebuilt by each startVehiclePeriodicUpdate after the previous one is stopped, so at most the
     * latest service is referenced here.
     */
    private var vehicleStateService: VehicleStateService? = null
    private var odrdFirestoreManager: ODRDFirestoreManager? = ODRDFirestoreManager.getInstance(application)

    private lateinit var vehicleSimulator: VehicleSimulator

    /**
     * Each listener stays null until its setter runs; outcomes sent to a null listener are
     * silently dropped.
     */
    internal var onProcessNextStateListener: OnProcessNextStateListener? = null
    private var onAcceptJobAssignmentListener: OnAcceptJobAssignmentListener? = null
    private var onRejectJobAssignmentListener: OnRejectJobAssignmentListener? = null
    private var onStartJobAssignmentListener: OnStartJobAssignmentListener? = null
    private var onStopJobAssignmentListener: OnStopJobAssignmentListener? = null
    private var onContinueRideListener: OnContinueRideListener? = null
    private var onStatusChangeListener: OnStatusChangeListener? = null
    internal var onInitializeSDKsListener: OnInitializeSDKsListener? = null
    internal var onPollingJobListener: OnPollingJobListener? = null

    /**
     * Holds the latest state listener built by startVehiclePeriodicUpdate.
     */
    private var currentListener: VehicleStateService.VehicleStateListener? = null

    /**
     * Delegated to AudioGuidanceObserver, which starts at true and holds this presenter;
     * onNavigatorReady sets it to true again once a navigator exists.
     */
    var isAudioGuidanceEnabled: Boolean by AudioGuidanceObserver(true, this)

    /**
     * Stores both configs, fetches the controller and token factory, and then asks for the
     * navigator asynchronously. Vehicle creation waits for the navigator-ready callback. Calling
     * it again (as onRestoreInstanceState does) requests a fresh navigator and creates another
     * vehicle.
     */
    fun initialize(config: DriverSDKConfig, apiConfig: ApiConfig) {
        this.config = config
        this.apiConfig = apiConfig
        this.driverSDKController = DriverSDKController.getInstance(application, apiConfig)
        authTokenFactory = TripAuthTokenFactory.getInstance(application)

        // Must follow the config assignment above, because it reads config.enableLogger.
        setupTimberLog()

        a_2.a.o("DriverSDKs").a(
            "================================ initialize ================================"
        )
        a_2.a.o("DriverSDKs")
            .a("DRIVER_SDK_VERSION_NAME: 1.0.20")
        a_2.a.o("DriverSDKs")
            .a("FLAVOR: prod")
        a_2.a.o("DriverSDKs")
            .a("FIRESTORE_COLLECTION: odrd-trip-status-update-prod")
        a_2.a.o("DriverSDKs").a(
            "============================================================================"
        )

        // A new transaction id is generated on each initialize; clearCachedDataAndInstance resets
        // it.
        driverSDKDataStore.generateTransactionId()

        // Only one of the two callbacks below fires per request. onError forwards the raw
        // navigator code, so setInitializeSDKsListener must have run before the callback arrives
        // or the error is lost.
        NavigationApi.getNavigator(application, object : NavigationApi.NavigatorListener {
            override fun onError(@NavigatorErrorCode errorCode: Int) {
                onInitializeSDKsListener?.onNavigatorError(errorCode)
            }

            override fun onNavigatorReady(_navigator: Navigator) {
                this@DriverSDKPresenter.navigator = _navigator
                // The simulator wraps navigator.simulator, so anything calling vehicleSimulator
                // before this point throws on the uninitialized lateinit.
                vehicleSimulator = VehicleSimulator(
                    simulator = this@DriverSDKPresenter.navigator.simulator,
                    config = config
                )
                roadSnappedLocationProvider =
                    NavigationApi.getRoadSnappedLocationProvider(application)

                isAudioGuidanceEnabled = true
                // Callers hear about navigator readiness only after the vehicle is created and the
                // fleet reporter built; a failed creation reaches them as CREATE_VEHICLE_ERROR.
                createVehicle(DriverSDKPresenterNavigatorReadyListener(this@DriverSDKPresenter))
            }
        }
        )
    }

    /**
     * The a_2.a.n call is made only when config.enableLogger is true; otherwise nothing happens
     * here.
     */
    private fun setupTimberLog() {
        if (config.enableLogger) {
            a_2.a.n(a_2.a_3())
        }
    }

    /**
     * Wraps the two lambdas in one listener object, replacing any earlier one.
     */
    fun setInitializeSDKsListener(
        onNavigatorReady: (Navigator) -> Unit,
        onNavigatorError: (Int) -> Unit
    ) {
        onInitializeSDKsListener = DriverSDKPresenterInitializeListener(onNavigatorReady, onNavigatorError)
    }

    /**
     * Each of these setters replaces the previous listener for its event, so only one listener per
     * event is ever notified.
     */
    fun setOnAcceptJobAssignmentListener(onSuccess: () -> Unit, onFail: (errorCode: Int, t: Throwable?) -> Unit) {
        onAcceptJobAssignmentListener = DriverSDKPresenterAcceptJobListener(onSuccess, onFail)
    }

    fun setOnRejectJobAssignmentListener(onSuccess: () -> Unit, onFail: (errorCode: Int, t: Throwable?) -> Unit) {
        onRejectJobAssignmentListener = DriverSDKPresenterRejectJobListener(onSuccess, onFail)
    }

    fun setOnStartJobAssignmentListener(onSuccess: () -> Unit, onFail: (errorCode: Int, t: Throwable?) -> Unit) {
        onStartJobAssignmentListener = DriverSDKPresenterStartJobListener(onSuccess, onFail)
    }

    /**
     * Only a success callback exists because stopJobAssignment reports success in its finally
     * block whatever happens.
     */
    fun setOnStopJobAssignmentListener(onSuccess: () -> Unit) {
        onStopJobAssignmentListener = StopJobAssignmentListenerAdapter(onSuccess)
    }

    fun setOnContinueRideListener(onSuccess: (ContinueRideInfo) -> Unit, onFail: (errorCode: Int, t: Throwable?) -> Unit) {
        onContinueRideListener = DriverSDKPresenterContinueRideListener(onSuccess, onFail)
    }

    /**
     * Writes the same field as the interface overload below; whichever setter ran last wins.
     */
    fun setOnStatusChangeListener(
        onStatusChange: (updateTripDisplay: TripStatusUpdate) -> Unit,
        onTripCanceled: (updateTripDisplay: TripStatusUpdate) -> Unit,
        onTripRejected: (updateTripDisplay: TripStatusUpdate) -> Unit,
        onFirestoreFailed: (errorCode: Int, t: Throwable?) -> Unit
    ) {
        onStatusChangeListener =
            StatusChangeListenerAdapter(onStatusChange, onTripCanceled, onTripRejected, onFirestoreFailed)
    }

    fun setOnVehiclePeriodicUpdateListener(
        onReceiveNewJob: (vehicleInfo: VehicleInfo, tripInfo: TripInfo) -> Unit,
        onReceiveNewJobFailed: (errorCode: Int, t: Throwable?) -> Unit
    ) {
        // The polling adapter keeps both lambdas; the field is internal, so other classes in the
        // module can reach it.
        onPollingJobListener = VehiclePeriodicUpdateListenerAdapter(onReceiveNewJob, onReceiveNewJobFailed)
    }

    fun setOnProcessNextStateListener(
        onProcessNextStateSuccess: (updateTripDisplay: UpdateTripDisplay) -> Unit,
        onProcessNextStateFailed: (errorCode: Int, t: Throwable?) -> Unit
    ) {
        // Notified by updateServerAndUiTripState on both the processNextState and
        // acceptJobAssignment paths.
        onProcessNextStateListener =
            DriverSDKPresenterProcessNextStateListener(onProcessNextStateSuccess, onProcessNextStateFailed)
    }

    fun setOnStatusChangeListener(
        onStatusChangeListener: OnStatusChangeListener
    ) {
        this.onStatusChangeListener = onStatusChangeListener
    }

    /**
     * Listen to [odrdFirestoreManager]'s document on trip id
     */
    private fun observeEvent(tripId: String) {
        // Receives the raw document map and converts it through transformDataFromFireStore. A
        // CANCELED status reports cancellation and resets. Any other status whose vehicleId
        // differs from the stored vehicle id is reported as REJECTED and resets. In every case
        // onStatusChange is still called afterwards with the converted update.
        odrdFirestoreManager?.observeEvent(
            tripId = tripId,
            onSuccess = { data ->
                a_2.a.o("DriverSDKs").a(
                    "observeEvent onSuccess() -----> here is data: %s",
                    JsonUtils.toJsonObject(data)
                )

                val updateTripDisplay = transformDataFromFireStore(data)

                when (updateTripDisplay.tripStatus) {
                    TripStatus.CANCELED -> {
                        a_2.a.a("DriverSDKs", "trip cancelled")
                        onStatusChangeListener?.onTripCanceled(updateTripDisplay)
                        resetVehicleState()
                    }
                    else -> {
                        // Example: the stored id is V1 and the document says V2 with
                        // ENROUTE_TO_PICKUP, so the caller gets onTripRejected with status
                        // REJECTED, then onStatusChange with ENROUTE_TO_PICKUP.
                        if (updateTripDisplay.vehicleId != driverSDKDataStore.getVehicleId()) {
                            a_2.a.a("DriverSDKs", "trip rejected")

                            val mUpdateTripDisplay = TripStatusUpdate(
                                TripStatus.REJECTED,
                                updateTripDisplay.tripName,
                                updateTripDisplay.vehicleId
                            )
                            onStatusChangeListener?.onTripRejected(mUpdateTripDisplay)
                            resetVehicleState()
                        }
                    }
                }
                onStatusChangeListener?.onStatusChange(updateTripDisplay)
            },
            onNotExists = {
                a_2.a.o("DriverSDKs").a(
                    "observeEvent onNotExists() ------> data: null"
                )
                onStatusChangeListener?.onFirestoreFailed(
                    1001,
                    Throwable("No data found with tripId: $tripId")
                )
            },
            onError = { throwable ->
                a_2.a.o("DriverSDKs").b("throwable ------>")
                a_2.a.o("DriverSDKs").c(throwable)
                onStatusChangeListener?.onFirestoreFailed(
                    9001,
                    Throwable("No data found with tripId: $tripId")
                )
            }
        )
    }

    /**
     * Continues with the back-to-back trip, if one is saved, when a trip ends
     */
    private fun onTripFinishedOrCancelled() {
        // Nothing happens when no back-to-back trip id is stored.
        if (driverSDKDataStore.getBackToBackTripId().isNullOrEmpty().not()) {
            onTripFinishedWithBackToBack()
        }
    }

    private fun onTripFinishedWithBackToBack() {
        // The id is copied to a local before clearTripData runs, so the fetch below still has it
        // whatever the clear removes.
        val newAcceptedTripId = driverSDKDataStore.getBackToBackTripId() ?: return
        driverSDKDataStore.clearTripData()
        tripInfo = null

        // On success the fetched trip becomes tripInfo through sequentialExecutor. On failure an
        // empty UpdateTripBody is sent for that trip, and the vehicle state is reset only if that
        // request succeeds.
        fetchTrip(newAcceptedTripId, object : CommonListener<TripInfo> {
            override fun onSuccess(data: TripInfo) {
                sequentialExecutor.execute {
                    tripInfo = data
                }
            }

            override fun onFail(@ErrorCode errorCode: Int, t: Throwable?) {
                driverSDKController.putTripUpdate(
                    tripId = newAcceptedTripId,
                    body = UpdateTripBody(),
                    onSuccess = { resetVehicleState() },
                    onError = DriverSDKPresenterTripFinishedFailureLogger
                )
            }
        })
    }

    fun processNextState() {
        a_2.a.o("DriverSDKs").a(
            "call processNextState()"
        )

        // The caller returns at once; the outcome arrives through onProcessNextStateListener.
        // Repeated calls are queued in order instead of running at the same time.
        sequentialExecutor.execute {
            updateServerAndUiTripState()
        }
    }

    /**
     * Runs the same update path as processNextState but with isTripAccepted = true and directly on
     * the caller's thread. On success it records the trip, stops polling, follows the trip through
     * Firestore, and only then notifies the accept listener.
     */
    fun acceptJobAssignment() {
        val listener = object : CommonVoidListener {
            override fun onSuccess() {
                // Example: if tripInfo is null or its tripId is "", the stored accepted id is
                // used; otherwise tripInfo.tripId is used.
                val acceptedTripId =
                    if (tripInfo?.tripId.isNullOrEmpty()) driverSDKDataStore.getAcceptedTripId() else tripInfo?.tripId
                driverSDKDataStore.saveAcceptedTripId(acceptedTripId)
                // Polling stops here because further status changes for the accepted trip come
                // from the Firestore subscription below.
                stopVehicleStateService()
                acceptedTripId?.let { subscribeFireStore(it) }
                onAcceptJobAssignmentListener?.onSuccess()
            }

            override fun onFail(@ErrorCode errorCode: Int, t: Throwable?) {
                onAcceptJobAssignmentListener?.onFail(errorCode, t)
            }
        }
        a_2.a.o("DriverSDKs").a(
            "call acceptJobAssignment()"
        )

        updateServerAndUiTripState(isTripAccepted = true, listener)
    }

    fun rejectJobAssignment() {
        a_2.a.o("DriverSDKs").a(
            "call rejectJobAssignment()"
        )

        // Rejects for the stored vehicle id. On success, resetVehicleState runs before the caller
        // is told, so polling has already restarted when onSuccess fires.
        driverSDKController.putTripReject(
            vehicleId = driverSDKDataStore.getVehicleId(),
            onSuccess = {
                resetVehicleState()
                onRejectJobAssignmentListener?.onSuccess()
            },
            onError = {
                a_2.a.o("DriverSDKs").c(it)
                onRejectJobAssignmentListener?.onFail(errorDisplayMapper.transform(it), it)
            }
        )
    }

    /**
     * Send trip status update and process the next state based on current trip status.
     * @param listener nullable arg
     */
    private fun updateServerAndUiTripState(
        isTripAccepted: Boolean? = null,
        listener: CommonVoidListener? = null
    ) {
        a_2.a.o("DriverSDKs").a(
            "call updateServerAndUiTripState()"
        )

        // Same fallback as acceptJobAssignment: tripInfo's id first, else the stored accepted id.
        val tripId =
            if (tripInfo?.tripId.isNullOrEmpty()) driverSDKDataStore.getAcceptedTripId() else tripInfo?.tripId

        a_2.a.o("DriverSDKs").a(
            "call updateServerAndUiTripState() tripId: $tripId"
        )

        // No request is sent without a trip id. Both listeners get code 9001, so an accept attempt
        // also reaches onProcessNextStateListener.
        if (tripId.isNullOrEmpty()) {
            onProcessNextStateListener?.onProcessNextStateFailed(9001, Throwable("processNextState() tripId is empty"))
            listener?.onFail(9001, Throwable("processNextState() tripId is empty"))
            return
        }

        // The guard reads the stored current trip. If nothing is stored, null differs from
        // COMPLETE and the request goes ahead. If the stored nextTripStatus is COMPLETE, both
        // listeners get code 1002 and no request is sent.
        if (getCurrentTrip()?.nextTripStatus != TripStatus.COMPLETE) {
            a_2.a.o("DriverSDKs").a(
                "call updateServerAndUiTripState() start processNextState"
            )
            // The response is saved as the current trip before any listener runs, so
            // getCurrentTrip already returns the new state inside the callbacks. Errors are mapped
            // separately for each listener.
            driverSDKController.putTripUpdate(
                tripId = tripId,
                body = UpdateTripBody(isTripAccepted = isTripAccepted),
                onSuccess = { response ->
                    driverSDKDataStore.saveCurrentTrip(updateTripDisplay = response)
                    onProcessNextStateListener?.onProcessNextStateSuccess(response)
                    listener?.onSuccess()
                },
                onError = {
                    onProcessNextStateListener?.onProcessNextStateFailed(errorDisplayMapper.transform(it), it)
                    listener?.onFail(errorDisplayMapper.transform(it), it)
                }
            )
        } else {
            val errorMessage = "Failed when processNextState(), tripId: $tripId is status: ${getCurrentTrip()?.nextTripStatus}"
            a_2.a.o("DriverSDKs").a(
                "call updateServerAndUiTripState() $errorMessage"
            )
            onProcessNextStateListener?.onProcessNextStateFailed(1002, Throwable(errorMessage))
            listener?.onFail(1002, Throwable(errorMessage))
        }
    }

    /**
     * Works like observeEvent but receives a typed TripStatusUpdate. For the own vehicle and a
     * non-cancel status, it copies the status into tripInfo and drives navigation through
     * setupNavigationUI. If tripInfo is null, navigation is left untouched but onStatusChange
     * still fires.
     */
    fun subscribeFireStore(tripId: String) {
        odrdFirestoreManager?.observeEventModel(
            tripId = tripId,
            onSuccess = { data ->
                a_2.a.o("DriverSDKs").a(
                    "observeEvent onSuccess() -----> here is data: %s",
                    JsonUtils.toJsonObject(data)
                )

                when (data.tripStatus) {
                    TripStatus.CANCELED -> {
                        onStatusChangeListener?.onTripCanceled(data)
                        resetVehicleState()
                    }
                    else -> {
                        if (data.vehicleId != driverSDKDataStore.getVehicleId()) {
                            // Unlike observeEvent, the rejected update also carries the document's
                            // waypoint.
                            val updateTripDisplay = TripStatusUpdate(
                                TripStatus.REJECTED,
                                data.tripName,
                                data.vehicleId,
                                data.waypoint
                            )
                            onStatusChangeListener?.onTripRejected(updateTripDisplay)
                            resetVehicleState()
                        } else {
                            // Copied to a local so the null check holds for the mutable property
                            // while it is used.
                            val tripInfo = this.tripInfo
                            if (tripInfo != null) {
                                tripInfo.tripStatus = data.tripStatus!!
                                setupNavigationUI(tripInfo)
                            }
                        }
                    }
                }

                onStatusChangeListener?.onStatusChange(data)
            },
            onNotExists = {
                a_2.a.o("DriverSDKs").a(
                    "observeEvent onNotExists() ------> data: null"
                )
                onStatusChangeListener?.onFirestoreFailed(
                    1001,
                    Throwable("No data found with tripId: $tripId")
                )
            },
            onError = { throwable ->
                a_2.a.o("DriverSDKs").b("throwable ------>")
                a_2.a.o("DriverSDKs").c(throwable)
                onStatusChangeListener?.onFirestoreFailed(
                    9001,
                    Throwable("No data found with tripId: $tripId")
                )
            }
        )
    }

    fun getReceivedTrip(): TripInfo? {
        return tripInfo
    }

    /**
     * Reads the vehicle from the backend. A non-empty acceptedTripId resumes that trip through
     * continueRide; otherwise trip data is cleared and HAS_NO_ONGOING_TRIP is reported. A failed
     * vehicle read goes to onContinueRideListener.onFail with the mapped code.
     */
    fun validateVehicleCurrentTrip() {
        a_2.a.o("DriverSDKs").a(
            "call validateVehicleCurrentTrip()"
        )

        getVehicleInfo(
            onSuccess = { response ->
                a_2.a.o("DriverSDKs").a(
                    "getVehicleInfo: ${JsonUtils.toJsonObject(response)}"
                )
                if (response.acceptedTripId.isNullOrEmpty().not()) {
                    continueRide(response.acceptedTripId ?: "")
                } else {
                    driverSDKDataStore.clearTripData()
                    onContinueRideListener?.onSuccess(
                        ContinueRideInfo(
                            continueRideStatus = ContinueRideStatus.HAS_NO_ONGOING_TRIP
                        )
                    )
                }
            },
            onError = {
                onContinueRideListener?.onFail(errorDisplayMapper.transform(it), it)
            }
        )
    }

    private fun continueRide(continueRideTripId: String) {
        a_2.a.o("DriverSDKs").a(
            "call continueRide($continueRideTripId)"
        )

        // On success the trip id is saved as accepted and subscribed in Firestore whatever the
        // trip's status, before the status is mapped for the caller.
        fetchTrip(
            tripId = continueRideTripId,
            listener = object : CommonListener<TripInfo> {
                override fun onSuccess(data: TripInfo) {
                    sequentialExecutor.execute {
                        tripInfo = data
                    }

                    a_2.a.o("DriverSDKs").a(
                        "saveAcceptedTripId($continueRideTripId, true)"
                    )
                    driverSDKDataStore.saveAcceptedTripId(continueRideTripId)
                    subscribeFireStore(continueRideTripId)
                    var continueRideStatus = ContinueRideStatus.UNKNOWN_TRIP_STATUS

                    // Active pickup, drop-off, intermediate and NEW statuses all count as an
                    // ongoing trip; COMPLETE and CANCELED get their own results, and anything else
                    // is UNKNOWN_TRIP_STATUS.
                    when (data.tripStatus) {
                        ENROUTE_TO_PICKUP,
                        ARRIVED_AT_PICKUP,
                        ENROUTE_TO_DROPOFF,
                        NEW,
                        ARRIVED_AT_INTERMEDIATE_DESTINATION,
                        ENROUTE_TO_INTERMEDIATE_DESTINATION -> {
                            continueRideStatus = ContinueRideStatus.HAS_ONGOING_TRIP
                        }

                        TripStatus.COMPLETE -> {
                            continueRideStatus = ContinueRideStatus.COMPLETE_TRIP_STATUS
                        }

                        TripStatus.CANCELED -> {
                            continueRideStatus = ContinueRideStatus.CANCELED_TRIP_STATUS
                        }
                        else -> {
                            continueRideStatus = ContinueRideStatus.UNKNOWN_TRIP_STATUS
                        }
                    }

                    // A vehicle mismatch overrides any mapped status; for example, a COMPLETE trip
                    // assigned to another vehicle is reported as REJECTED_TRIP_STATUS.
                    if (data.vehicleId != driverSDKDataStore.getVehicleId()) {
                        continueRideStatus = ContinueRideStatus.REJECTED_TRIP_STATUS
                    }

                    onContinueRideListener?.onSuccess(
                        ContinueRideInfo(
                            continueRideStatus = continueRideStatus,
                            tripInfo = data
                        )
                    )
                }

                override fun onFail(@ErrorCode errorCode: Int, t: Throwable?) {
                    onContinueRideListener?.onFail(errorCode, t)
                }
            }
        )
    }

    /**
     * Pause and resume component of watching trip event.
     */
    fun startVehiclePeriodicUpdate() {
        a_2.a.o("DriverSDKs").a("call startVehiclePeriodicUpdate()")
        // Stops the previous service before the field is replaced, so its reference is not lost
        // while it is still running.
        stopVehicleStateService()

        // The vehicle id is read once here and fixed for this service's lifetime.
        val vehicleId = driverSDKDataStore.getVehicleId()
        val stateListener = object : VehicleStateService.VehicleStateListener {
            override fun onVehicleStateUpdate(vehicleInfo: VehicleInfo) {
                // An empty trip list clears tripInfo and stored trip data through
                // sequentialExecutor and skips the checks below.
                if (vehicleInfo.currentTripsIds.isEmpty()) {
                    sequentialExecutor.execute {
                        tripInfo = null
                        driverSDKDataStore.clearTripData()
                    }
                    return
                }

                // Only the first id is treated as the current trip. Example: ids [A] with tripInfo
                // for B triggers a fetch of A. Ids [A] with tripInfo for A and a non-empty
                // acceptedTripId stops polling.
                val newTripId = vehicleInfo.currentTripsIds[0]
                if (newTripId != tripInfo?.tripId) {
                    fetchTrip(newTripId, VehicleStateUpdateListener(this@DriverSDKPresenter, vehicleInfo))
                } else if (vehicleInfo.acceptedTripId.isNullOrEmpty().not()) {
                    stopVehicleStateService()
                }

                // A second current trip is the back-to-back trip
                if (tripInfo?.tripId != null && vehicleInfo.currentTripsIds.size == 2) {
                    // Exactly two ids are required; with [A, B] and tripInfo set, B is saved, and
                    // with three ids nothing is saved.
                    driverSDKDataStore.saveBackToBackTripId(vehicleInfo.currentTripsIds[1])
                }
            }
        }
        currentListener = stateListener

        // The service is given tripInfo as it is at creation time, not later values.
        vehicleStateService = VehicleStateService(
            application = application,
            vehicleId = vehicleId,
            tripInfo = tripInfo,
            listener = stateListener
        )
        startVehicleStateService()
    }

    /**
     * A null service does nothing, and exceptions from stopAsync are discarded, so calling it
     * repeatedly or before any start never throws.
     */
    private fun stopVehicleStateService() {
        try {
            vehicleStateService?.stopAsync()
        } catch (_: Exception) {
        }
    }

    /**
     * Reports location every five seconds and starts guidance; it reads navigator without checking
     * initialization.
     */
    private fun startJourneySharing() {
        a_2.a.o("DriverSDKs").a("call startJourneySharing()")
        vehicleReporter?.setLocationReportingInterval(
            JOURNEY_SHARING_LOCATION_UPDATE_INTERVAL_SECONDS,
            TimeUnit.SECONDS
        )
        navigator.startGuidance()
    }

    /**
     * The navigator check lets reset and cleanup paths run before the navigator is ready; guidance
     * is stopped and all destinations are cleared.
     */
    private fun stopJourneySharing() {
        a_2.a.o("DriverSDKs").a("call stopJourneySharing()")
        vehicleReporter?.setLocationReportingInterval(
            JOURNEY_SHARING_LOCATION_UPDATE_INTERVAL_SECONDS,
            TimeUnit.SECONDS
        )
        if (this::navigator.isInitialized) {
            navigator.stopGuidance()
            navigator.clearDestinations()
        }
    }

    /**
     * Exceptions from startAsync are discarded, as in stopVehicleStateService.
     */
    private fun startVehicleStateService() {
        try {
            vehicleStateService?.startAsync()
        } catch (_: Exception) {
        }
    }

    /**
     * Sets the interval, enables location tracking and marks the vehicle ONLINE; every call does
     * nothing while vehicleReporter is null.
     */
    private fun startTracking() {
        a_2.a.o("DriverSDKs").a("call startTracking()")
        vehicleReporter?.setLocationReportingInterval(
            JOURNEY_SHARING_LOCATION_UPDATE_INTERVAL_SECONDS,
            TimeUnit.SECONDS
        )
        vehicleReporter?.enableLocationTracking()
        vehicleReporter?.setVehicleState(RidesharingVehicleReporter.VehicleState.ONLINE)
    }

    /**
     * Updates the vehicle on the backend first. Only after success does it start tracking, start
     * polling for trips and tell the caller, in that order.
     */
    fun startJobAssignment(updateVehicleBody: UpdateVehicleBody?) {
        val listener = object : CommonVoidListener {
            override fun onSuccess() {
                startTracking()
                startVehiclePeriodicUpdate()
                onStartJobAssignmentListener?.onSuccess()
            }

            override fun onFail(@ErrorCode errorCode: Int, t: Throwable?) {
                onStartJobAssignmentListener?.onFail(errorCode, t)
                a_2.a.o("DriverSDKs").b("Cannot start job handler")
            }
        }

        // A null body falls back to a body built with "ONLINE", and that body is also what cleanUp
        // later sees.
        val mUpdateVehicleBody = updateVehicleBody ?: UpdateVehicleBody("ONLINE")
        vehicleConfig = mUpdateVehicleBody

        updateVehicle(
            updateVehicleBody = mUpdateVehicleBody,
            listener = listener
        )
    }

    /**
     * Stops polling and takes the vehicle offline. Trip data is kept while an accepted trip id is
     * stored. Any exception is passed to the catch below, and the stop listener is notified in
     * finally whatever happens.
     */
    fun stopJobAssignment() {
        a_2.a.o("DriverSDKs").a("call stopJobAssignment()")
        try {
            stopVehicleStateService()
            vehicleReporter?.disableLocationTracking()
            vehicleReporter?.setVehicleState(RidesharingVehicleReporter.VehicleState.OFFLINE)

            if (driverSDKDataStore.getAcceptedTripId().isNullOrEmpty()) {
                tripInfo = null
                driverSDKDataStore.clearTripData()
            }
        } catch (e: Exception) {
            a_2.a.o("DriverSDKs").c(e)
        } finally {
            onStopJobAssignmentListener?.onSuccess()
        }
    }

    /**
     * Polling always stops. Only without an accepted trip is the vehicle taken offline and
     * CleanUpService started with the vehicle id and workstreams. Cached data and the
     * RidesharingDriverApi instance are always cleared at the end.
     */
    fun cleanUp() {
        a_2.a.o("DriverSDKs").a("call cleanUp() getAcceptedTripId ${driverSDKDataStore.getAcceptedTripId()}")

        stopVehicleStateService()

        if (driverSDKDataStore.getAcceptedTripId().isNullOrEmpty()) {
            vehicleReporter?.disableLocationTracking()
            vehicleReporter?.setVehicleState(RidesharingVehicleReporter.VehicleState.OFFLINE)

            val vehicleId = driverSDKDataStore.getVehicleId()
            val listOfWorkstreamID = vehicleConfig?.workstreams
            CleanUpService.startCleanUp(
                context = application,
                vehicleId = vehicleId,
                workStreams = listOfWorkstreamID,
                driverSDKController = driverSDKController
            )
        }

        clearCachedDataAndInstance()
    }

    /**
     * Registers a new vehicle and saves its id
     */
    private fun createVehicle(listener: CommonListener<VehicleNewDisplay>? = null) {
        a_2.a.o("DriverSDKs").a("call createVehicle()")
        
        // The body comes from config, so initialize must have stored it. The vehicle id is saved
        // before the listener runs, letting the listener's later calls use the new id; failures go
        // to DriverSDKPresenterCreateVehicleFailure with this presenter.
        driverSDKController.postVehicleNew(
            body = CreateVehicleBody(
                refId = config.refId,
                service = config.service,
                carType = config.carType
            ),
            onSuccess = { response ->
                driverSDKDataStore.saveVehicleId(response.vehicleId)
                listener?.onSuccess(response)

                a_2.a.o("DriverSDKs").a("postVehicleNew vehicleId: %s", response.vehicleId)
            },
            onError = DriverSDKPresenterCreateVehicleFailure(listener, this)
        )
    }

    private fun updateVehicle(
        updateVehicleBody: UpdateVehicleBody,
        listener: CommonVoidListener
    ) {
        a_2.a.o("DriverSDKs").a(
            "call updateVehicle()"
        )

        // Uses the stored vehicle id, so it needs a successful createVehicle first; success and
        // failure are handled by separate callback classes that get the listener.
        driverSDKController.putVehicle(
            vehicleId = driverSDKDataStore.getVehicleId(),
            body = updateVehicleBody,
            onSuccess = UpdateVehicleSuccessCallback(listener),
            onError = UpdateVehicleFailureCallback(listener, this)
        )
    }

    private fun fetchTrip(tripId: String, listener: CommonListener<TripInfo>) {
        a_2.a.o("DriverSDKs").a(
            "call fetchTrip()"
        )

        // Both callback objects wrap the caller's listener; the failure one also gets this
        // presenter.
        driverSDKController.getAvailableTrip(
            tripId = tripId,
            onSuccess = DriverSDKPresenterFetchTripSuccess(listener),
            onError = DriverSDKPresenterFetchTripFailure(listener, this)
        )
    }

    /**
     * Builds a display whose next status equals the trip's current status, with the waypoint
     * chosen for that status and isOnLastIntermediateDestination false. It is saved as the current
     * trip before navigation is updated, so the COMPLETE guard in updateServerAndUiTripState sees
     * it.
     */
    private fun setupNavigationUI(tripInfo: TripInfo) {
        val updateTripDisplay = UpdateTripDisplay(
            nextTripStatus = tripInfo.tripStatus,
            waypoint = getWaypointByTripStatus(
                tripStatus = tripInfo.tripStatus,
                waypoints = tripInfo.waypoints
            ),
            isOnLastIntermediateDestination = false
        )

        driverSDKDataStore.saveCurrentTrip(updateTripDisplay)
        updateVehicleByTripStatus(updateTripDisplay)
    }

    internal fun logLocationUpdate(
        statusLevel: DriverContext.StatusListener.StatusLevel,
        statusCode: DriverContext.StatusListener.StatusCode,
        statusMsg: String
    ) {
        // Passes level, code and message as the three arguments of the fixed format string.
        a_2.a.o("DriverSDKs").h("STATUS: %s %s: %s ", statusLevel, statusCode, statusMsg)
    }

    /**
     * Moves navigation and the simulator along with the next trip status
     */
    internal fun updateVehicleByTripStatus(updateTripDisplay: UpdateTripDisplay) {
        a_2.a.o("DriverSDKs").a(
            "call updateVehicleByTripStatus() ${JsonUtils.toJsonObject(updateTripDisplay)}"
        )
        when (updateTripDisplay.nextTripStatus) {
            NEW -> {
                // Only places the simulator, and only when simulation is enabled.
                setSimulatorLocation()
            }
            ENROUTE_TO_PICKUP,
            ARRIVED_AT_PICKUP,
            ARRIVED_AT_INTERMEDIATE_DESTINATION,
            ENROUTE_TO_INTERMEDIATE_DESTINATION -> {
                // Pickup and intermediate statuses set a destination only while guidance is not
                // running, so repeated updates in these phases do not reset the route.
                if (navigator.isGuidanceRunning.not()) {
                    // Journey sharing and the simulator start once the route result arrives,
                    // whatever its code. If the waypoint has no point, the future is null and
                    // nothing starts.
                    setNextWaypointOnNavigator(updateTripDisplay.waypoint)?.setOnResultListener { code ->
                        a_2.a.o("DriverSDKs").a("setNextWaypointOnNavigator: %s", code.name)
                        startJourneySharing()
                        vehicleSimulator.start()
                    }
                }
            }
            ENROUTE_TO_DROPOFF -> {
                // Drop-off runs whether or not guidance is running: it stops guidance and clears
                // destinations, then sets the drop-off point and restarts sharing when the route
                // result arrives.
                stopJourneySharing()
                setNextWaypointOnNavigator(updateTripDisplay.waypoint)?.setOnResultListener { code ->
                    a_2.a.o("DriverSDKs").a("setNextWaypointOnNavigator: %s", code.name)
                    startJourneySharing()
                }
            }
            UNKNOWN_TRIP_STATUS -> {
                vehicleSimulator.pause()
            }
            // Terminal statuses stop sharing and remove the simulator location. They begin any
            // back-to-back switch, then reset, which clears tripInfo and stored trip data, marks
            // the vehicle online and restarts polling.
            TripStatus.CANCELED,
            TripStatus.COMPLETE,
            TripStatus.REJECTED -> {
                stopJourneySharing()
                vehicleSimulator.unsetLocation()

                onTripFinishedOrCancelled()

                resetVehicleState()
            }
            else -> {}
        }
    }

    /**
     * Returns null when the waypoint, its location or its point is missing. Otherwise it replaces
     * the navigator's destinations with a single untitled waypoint and returns the navigator's
     * route future.
     */
    private fun setNextWaypointOnNavigator(waypoint: DriverWaypoint?): ListenableResultFuture<Navigator.RouteStatus>? {
        a_2.a.o("DriverSDKs").a("call setNextWaypointOnNavigator()")
        val point = waypoint?.location?.point

        return point?.let {
            val tripWaypoint: Waypoint = Waypoint.builder()
                .setLatLng(
                    point.latitude,
                    point.longitude
                )
                .setTitle("")
                .build()

            navigator.setDestinations(ImmutableList.of(tripWaypoint))
        }
    }

    /**
     * Maps the status to a waypoint type name and returns the first waypoint in list order whose
     * waypointType equals it. Intermediate statuses reuse pickup and drop-off types:
     * ARRIVED_AT_INTERMEDIATE_DESTINATION looks for the pickup type,
     * ENROUTE_TO_INTERMEDIATE_DESTINATION for drop-off. For other statuses the name is null, and a
     * waypoint matches only if its waypointType also compares equal to null.
     */
    private fun getWaypointByTripStatus(tripStatus: TripStatus, waypoints: List<DriverWaypoint>): DriverWaypoint? {
        val searchingFor = when (tripStatus) {
            ENROUTE_TO_PICKUP, NEW, ARRIVED_AT_PICKUP -> PICKUP_WAYPOINT_TYPE
            ENROUTE_TO_DROPOFF -> DROP_OFF_WAYPOINT_TYPE
            ARRIVED_AT_INTERMEDIATE_DESTINATION ->  PICKUP_WAYPOINT_TYPE
            ENROUTE_TO_INTERMEDIATE_DESTINATION ->  DROP_OFF_WAYPOINT_TYPE
            else -> null
        }?.name

        waypoints.forEach {
            if (searchingFor.equals(it.waypointType)) {
                return it
            }
        }
        return null
    }

    /**
     * Places the simulator at the first road-snapped location
     */
    private fun setSimulatorLocation() {
        // With simulation disabled, nothing happens.
        if (config.enableSimulation) {
            val roadSnappedLocationListener = object : RoadSnappedLocationProvider.LocationListener {

                override fun onLocationChanged(location: Location) {
                    vehicleSimulator.setLocation(
                        Point(
                            location.latitude,
                            location.longitude
                        )
                    )

                    // The listener removes itself after the first update, so the simulator is
                    // placed exactly once per call.
                    roadSnappedLocationProvider.removeLocationListener(this)
                }

                override fun onRawLocationUpdate(location: Location) {}
            }

            roadSnappedLocationProvider.addLocationListener(roadSnappedLocationListener)
        }
    }

    fun getTripFromFirestore(
        tripId: String,
        onSuccess: (state: TripStatusUpdate) -> Unit,
        onFail: (errorCode: Int, t: Throwable) -> Unit
    ) {
        // A one-time document read rather than a subscription. Conversion errors are caught here
        // and reported with code 9001; missing documents and read errors go to their own callback
        // objects.
        odrdFirestoreManager?.getDocumentWithTripId(
            tripId = tripId,
            onSuccess = { response ->
                try {
                    val updateTripDisplay = transformDataFromFireStore(response)
                    onSuccess(updateTripDisplay)
                } catch (e: Exception) {
                    onFail(9001, Throwable(e))
                }
            },
            onNotExists = DriverSDKPresenterFirestoreMissingTripFailure(onFail, tripId),
            onError = DriverSDKPresenterFirestoreErrorForwarder(onFail)
        )
    }

    private fun transformDataFromFireStore(data: Map<String, Any?>): TripStatusUpdate {
        try {
            // Missing status becomes UNKNOWN_TRIP_STATUS. An unrecognized status string makes
            // valueOf throw IllegalArgumentException, which is caught and also yields
            // UNKNOWN_TRIP_STATUS. Missing name or vehicle id become the text "null" through
            // toString; for example, {tripStatus: "COMPLETE", tripName: "t1"} gives COMPLETE,
            // "t1", "null".
            val tripStatus = if (data["tripStatus"] != null) {
                TripStatus.valueOf(data["tripStatus"].toString())
            } else {
                TripStatus.UNKNOWN_TRIP_STATUS
            }
            return TripStatusUpdate(
                tripStatus = tripStatus,
                tripName = data["tripName"].toString(),
                vehicleId = data["vehicleId"].toString()
            )
        } catch (e: IllegalArgumentException) {
            a_2.a
                .o("DriverSDKs")
                .a("INVALID TripStatus value: '${data["tripStatus"]}' | $e")
        }
        return TripStatusUpdate(
            tripStatus = TripStatus.UNKNOWN_TRIP_STATUS,
            tripName = data["tripName"].toString(),
            vehicleId = data["vehicleId"].toString()
        )
    }

    fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type is ignored. Its message is written only when config is already set
        // and enableLogger is true.
        if (state is SavedState) {
            state.config?.let { config ->
                this.config = config
                // Restoring re-runs initialize with the restored config, which requests a new
                // navigator and creates the vehicle again; a fresh process holds no apiConfig to do so.
                if (this::apiConfig.isInitialized) initialize(config, apiConfig)
            }
            // A null saved trip leaves the current tripInfo unchanged.
            state.tripInfo?.let { tripInfo ->
                this.tripInfo = tripInfo
            }
        } else {
            if (this::config.isInitialized && config.enableLogger) {
                a_2.a.o("DriverSDKs").a("invalid saved state class")
            }
        }
    }

    fun onSaveInstanceState(): Parcelable {
        // Saves only config and tripInfo; ids and the current trip stay in driverSDKDataStore.
        return SavedState(config = config, tripInfo = tripInfo)
    }

    /**
     * Order matters: trip state is cleared before polling restarts, so the new state service is
     * built with tripInfo null. The Firestore listener is removed last.
     */
    fun resetVehicleState() {
        a_2.a.o("DriverSDKs").a("call resetVehicleState()")

        tripInfo = null
        driverSDKDataStore.clearTripData()
        stopJourneySharing()
        startTracking()
        startVehiclePeriodicUpdate()
        odrdFirestoreManager?.removeFirestoreListener()
    }

    /**
     * Unlike resetVehicleState, this does not restart tracking or polling, and it also resets the
     * transaction id.
     */
    private fun clearCachedDataAndInstance() {
        a_2.a.o("DriverSDKs").a("call clearCachedDataAndInstance()")

        tripInfo = null
        driverSDKDataStore.clearTripData()
        driverSDKDataStore.resetTransactionId()
        stopJourneySharing()
        RidesharingDriverApi.clearInstance()
    }

    /**
     * More than two waypoints means intermediate stops; for example, 3 waypoints gives true, and a
     * null tripInfo counts as 0 and gives false.
     */
    fun hasIntermediateDestinations() = (tripInfo?.waypoints?.size ?: 0) > 2

    fun getVehicleInfo(
        onSuccess: (response: VehicleInfo) -> Unit,
        onError: (t: Throwable) -> Unit
    ) {
        // Reads the stored vehicle id, so it needs a vehicle created earlier.
        driverSDKController.getVehicle(
            vehicleId = driverSDKDataStore.getVehicleId(),
            onSuccess = onSuccess,
            onError = onError
        )
    }

    companion object : BaseSingleton<DriverSDKPresenter, Application>(::DriverSDKPresenter) {
        /**
         * Used by all three setLocationReportingInterval calls.
         */
        private const val JOURNEY_SHARING_LOCATION_UPDATE_INTERVAL_SECONDS: Long = 5L
        private const val ON_TRIP_FINISHED_DELAY_SECONDS: Int = 5
    }

    fun refreshToken(apiConfig: ApiConfig) {
        // Only the controller is replaced; the apiConfig field keeps its old value, which a later
        // restore passes to initialize.
        this.driverSDKController = DriverSDKController.updateConfig(application, apiConfig)
    }

    fun getCurrentTrip(): UpdateTripDisplay? {
        // Reads the stored current trip rather than tripInfo.
        return driverSDKDataStore.getCurrentTrip()
    }

    fun getNavigator(): Navigator {
        // Throws until onNavigatorReady has assigned the navigator.
        if (this::navigator.isInitialized.not()) {
            throw RuntimeException("Navigator is not initiate yet, Please call initialize SDK before using this")
        }
        return navigator
    }
}
