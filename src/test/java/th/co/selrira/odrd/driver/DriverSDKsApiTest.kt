/*
 * Exercises the DriverSDKs facade against a local trip backend and a Fleet Engine server, both
 * created with each test instance and stopped in tearDown. setUp clears the singletons, grants
 * location, sets the device id, points the application metadata at the two servers, and obtains a
 * navigator by accepting the terms dialog. The helpers build on one another: initialize creates
 * the vehicle, receiveJob adds a trip and polls it in, accept and acceptJob take the trip while
 * collecting status updates, and nextState advances it. Every wait goes through await, which steps
 * the main looper so that posted callbacks run.
 */
package th.co.selrira.odrd.driver

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.Service
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.Robolectric
import th.co.selrira.odrd.driver.core.enums.TripStatus
import th.co.selrira.odrd.driver.data.models.request.UpdateVehicleBody
import th.co.selrira.odrd.driver.domain.models.TripStatusUpdate
import th.co.selrira.odrd.driver.managers.CleanUpService
import th.co.selrira.odrd.driver.managers.models.SavedState
import android.provider.Settings
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.AuthTokenContext
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.RidesharingDriverApi
import java.util.concurrent.Executors
import com.google.android.libraries.mapsplatform.transportation.fleetengine.FleetEngineServer
import com.google.android.libraries.navigation.NavigationApi
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.internal.navigator.NavigatorProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import th.co.selrira.odrd.backend.TripBackend
import th.co.selrira.odrd.driver.core.utils.ProviderUtils
import th.co.selrira.odrd.driver.data.models.ApiConfig
import th.co.selrira.odrd.driver.data.sources.remote.service.RetrofitClientService
import th.co.selrira.odrd.driver.domain.models.TripInfo
import th.co.selrira.odrd.driver.domain.models.VehicleInfo
import th.co.selrira.odrd.driver.managers.TripAuthTokenFactory
import th.co.selrira.odrd.driver.managers.models.ContinueRideInfo
import th.co.selrira.odrd.driver.managers.models.ContinueRideStatus
import th.co.selrira.odrd.driver.managers.models.DriverSDKConfig
import th.co.selrira.odrd.driver.managers.models.NavigatorErrorCode
import th.co.selrira.odrd.driver.presentation.DriverSDKController
import th.co.selrira.odrd.driver.presentation.DriverSDKDataStore
import th.co.selrira.odrd.driver.presentation.DriverSDKPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DriverSDKsApiTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend and Fleet Engine
     * server.
     */
    private val backend = TripBackend().start(0)
    private val fleetEngine = FleetEngineServer().apply { start() }
    private lateinit var sdk: DriverSDKs

    @Before
    fun setUp() {
        // These singletons keep state across tests in the same process; clearing them first makes
        // getInstance below build fresh objects tied to this test's servers.
        listOf(DriverSDKs, DriverSDKPresenter, DriverSDKController, RetrofitClientService, DriverSDKDataStore, TripAuthTokenFactory).forEach { it.clearInstance() }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Set before DriverSDKs.getInstance, so the SDK finds this test's server addresses and
        // provider id in the application metadata.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply {
                putString(ProviderUtils.META_BASE_URL, backend.baseUrl())
                putString(ProviderUtils.META_PROVIDER_ID, "provider-1")
                putString("com.google.android.libraries.navigation.fleet_engine_server_address", fleetEngine.address())
            }
        // Links the backend to the Fleet Engine server, so a vehicle the backend creates also
        // exists there; jobAssignmentPutsTheVehicleOnline depends on this.
        backend.useFleetEngine(fleetEngine, app)
        sdk = DriverSDKs.getInstance(app)
        acceptNavigationTerms()
    }

    /** A fresh navigator, after the terms are accepted in their dialog as a driver would. */
    private fun acceptNavigationTerms() {
        // The provider holds its navigator in a private field. Setting it to null forces
        // getNavigator to build a new one, and so to show the terms dialog again, in every test.
        NavigatorProvider::class.java.getDeclaredField("navigator").apply { isAccessible = true }
            .set(NavigatorProvider.getInstance(), null)
        var navigator: Navigator? = null
        NavigationApi.getNavigator(Robolectric.setupActivity(Activity::class.java), object : NavigationApi.NavigatorListener {
            override fun onNavigatorReady(ready: Navigator) { navigator = ready }
            override fun onError(errorCode: Int) = throw AssertionError("navigator error $errorCode")
        })
        // Idling lets the terms dialog appear; clicking its positive button accepts the terms,
        // after which onNavigatorReady delivers the navigator.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { navigator }
    }

    @After
    fun tearDown() {
        // Stops polling before the servers shut down. backend.stop is wrapped in runCatching
        // because httpFailuresReachTheListener has already stopped it.
        sdk.stopJobAssignment()
        RidesharingDriverApi.clearInstance()
        runCatching { backend.stop() }
        fleetEngine.stop()
    }

    /**
     * Polls up to 500 times. Each pass advances the main looper clock by 10 ms, which also runs
     * delayed posts that fall due, then sleeps 10 ms, for about 5 seconds in total. It returns the
     * first non-null value and otherwise fails with "timed out".
     */
    private fun <T> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Success and error both write to the same result slot, and expectError picks what to wait
     * for: an Int error code or a Navigator. The .let binds only to the else branch, so an error
     * returns its Int code while a success returns the vehicle id the data store saved.
     */
    private fun initialize(token: String = "token-1", expectError: Boolean = false, simulate: Boolean = false): Any {
        var result: Any? = null
        sdk.setInitializeSDKsListener({ result = it }, { result = it })
        sdk.initialize(app, DriverSDKConfig(simulate, service = "RIDE", refId = "driver-7", carType = "TAXI"), ApiConfig(token, "app"))
        return if (expectError) await { result as? Int } else await { result as? Navigator }
            .let { DriverSDKDataStore.getInstance(app).getVehicleId() }
    }

    /**
     * Returns a ContinueRideInfo on success or the Int code on failure, so callers compare against
     * either.
     */
    private fun continueRide(): Any {
        var result: Any? = null
        sdk.setOnContinueRideListener({ result = it }, { code, _ -> result = code })
        sdk.continueRide()
        return await { result }
    }

    /**
     * Waits both for the polling listener and for getReceivedTrip, so that accept later has a
     * received trip to act on.
     */
    private fun receiveJob(): Pair<String, String> {
        val vehicleId = initialize() as String
        // Pickup and drop-off as latitude/longitude pairs; later tests expect guidance toward
        // 13.74 and then 13.75.
        val tripId = backend.addTrip("trip A", doubleArrayOf(13.74, 100.53), doubleArrayOf(13.75, 100.55))
        var job: TripInfo? = null
        sdk.setOnPollingJobListener({ _, t -> job = t }, { code, e -> throw AssertionError("$code", e) })
        sdk.startJobAssignment()
        await { job }
        await { sdk.getReceivedTrip() }
        return vehicleId to tripId
    }

    /**
     * Returns only the trip id; the vehicle id from receiveJob is dropped.
     */
    private fun acceptJob(statuses: MutableList<TripStatusUpdate> = mutableListOf()): String =
        receiveJob().second.also { accept(statuses) }

    private fun accept(statuses: MutableList<TripStatusUpdate> = mutableListOf()) {
        // All three success hooks append to statuses, which is why a cancel can be recorded more
        // than once; any error fails the test.
        sdk.setOnStatusChangeListener({ statuses += it }, { statuses += it }, { statuses += it }, { c, e -> throw AssertionError("$c", e) })
        var accepted = false
        sdk.setOnAcceptJobAssignmentListener({ accepted = true }, { c, e -> throw AssertionError("$c", e) })
        sdk.acceptJobAssignment()
        // takeIf turns false into null, so await keeps polling until the acceptance callback has
        // run.
        await { accepted.takeIf { it } }
    }

    private fun nextState(): Any {
        var result: Any? = null
        // Success stores the trip's next status and failure its Int code, so results are compared
        // with TripStatus values or codes.
        sdk.setOnProcessNextStateListener({ result = it.nextTripStatus }, { c, _ -> result = c })
        sdk.processNextState()
        return await { result }
    }

    @Test
    fun initializeCreatesTheVehicleAndSavesItsId() {
        val vehicleId = initialize() as String
        // A newly created vehicle is OFFLINE on the backend until job assignment starts.
        assertEquals("OFFLINE", backend.vehicle(vehicleId).get("vehicleState").asString)
        assertNotNull(RidesharingDriverApi.getInstance())
        // Guidance starts with voice alerts and guidance; disableAudioGuidance switches the
        // navigator to SILENT.
        assertEquals(Navigator.AudioGuidance.VOICE_ALERTS_AND_GUIDANCE, sdk.getNavigator().audioGuidance)
        sdk.disableAudioGuidance()
        assertEquals(Navigator.AudioGuidance.SILENT, sdk.getNavigator().audioGuidance)
    }

    @Test
    fun jobAssignmentPutsTheVehicleOnlineAndPollingDeliversTheTrip() {
        val vehicleId = initialize() as String
        val tripId = backend.addTrip("trip A", doubleArrayOf(13.74, 100.53), doubleArrayOf(13.75, 100.55))
        var job: Pair<VehicleInfo, TripInfo>? = null
        sdk.setOnPollingJobListener({ v, t -> job = v to t }, { code, e -> throw AssertionError("$code", e) })
        sdk.startJobAssignment()
        val (vehicle, trip) = await { job }
        // Starting assignment sets the vehicle ONLINE on the backend before the Fleet Engine state
        // is checked.
        assertEquals("ONLINE", backend.vehicle(vehicleId).get("vehicleState").asString)
        // The backend created the vehicle on Fleet Engine too, so the reporter's ONLINE update is taken.
        assertEquals(2, await { fleetEngine.get("providers/provider-1/vehicles/$vehicleId")?.get("vehicle_state")?.asInt })
        // The polled vehicle lists exactly the one trip added above.
        assertEquals(listOf(tripId), vehicle.currentTripsIds)
        assertEquals(tripId, trip.tripId)
        assertEquals("DROP_OFF_WAYPOINT_TYPE", trip.waypoints.last().waypointType)
    }

    @Test
    fun backToBackTripFollowsTheFirstWithGuidanceToItsPickup() {
        initialize(simulate = true)
        backend.addTrip("trip A", doubleArrayOf(13.74, 100.53), doubleArrayOf(13.75, 100.55))
        val second = backend.addTrip("trip B", doubleArrayOf(13.76, 100.56), doubleArrayOf(13.77, 100.57))
        sdk.startJobAssignment(UpdateVehicleBody("ONLINE", backToBackEnabled = true))
        val store = DriverSDKDataStore.getInstance(app)
        // Waits until the store holds trip B, the second trip added, as the back-to-back id.
        await { store.getBackToBackTripId()?.takeIf { it == second } }
        accept()
        assertEquals(second, store.getBackToBackTripId())
        // The first two steps move to arrived at pickup and then en route to drop-off; the third
        // returns COMPLETE.
        repeat(2) { nextState() }
        assertEquals(TripStatus.COMPLETE, nextState())
        await { sdk.getReceivedTrip()?.takeIf { it.tripId == second } }
        accept()
        assertEquals(13.76, await { sdk.getNavigator().destinations.firstOrNull() }.position.latitude, 1e-9)
        await { sdk.getNavigator().simulator.simulation } // simulation on: started along the route to the pickup
    }

    @Test
    fun pollingReportsATripThatCannotBeFetched() {
        val vehicleId = initialize() as String
        backend.vehicle(vehicleId).getAsJsonArray("currentTripsIds").add("trip-gone")
        var failure: Int? = null
        sdk.setOnPollingJobListener({ _, _ -> }, { code, _ -> failure = code })
        sdk.startJobAssignment()
        assertEquals(9000, await { failure })
    }

    @Test
    fun initializeReportsAVehicleThatCannotBeCreated() {
        // With the backend refusing requests, vehicle creation fails and initialize returns
        // CREATE_VEHICLE_ERROR.
        backend.setUnavailable(true)
        assertEquals(NavigatorErrorCode.CREATE_VEHICLE_ERROR, initialize(expectError = true))
    }

    @Test
    fun tokenFactoryFetchesTheDriverTokenOfTheVehicle() {
        val vehicleId = initialize() as String
        val context = AuthTokenContext.builder().setVehicleId(vehicleId).build()
        // getToken runs on a worker thread while await keeps stepping the main looper until the
        // future finishes; the token must start with "driver-" followed by the vehicle id and a
        // dash.
        val token = Executors.newSingleThreadExecutor().submit<String> { TripAuthTokenFactory.getInstance(app).getToken(context) }
        assertTrue(await { if (token.isDone) token.get() else null }.startsWith("driver-$vehicleId-"))
    }

    @Test
    fun vehicleInfoAndContinueRideReturnWhatTheBackendHolds() {
        initialize()
        var info: VehicleInfo? = null
        sdk.getVehicleInfo({ info = it }, { throw it })
        assertEquals("OFFLINE", await { info }.vehicleState.name)
        // No trip has been accepted yet, so continueRide reports that there is no ongoing trip.
        assertEquals(ContinueRideStatus.HAS_NO_ONGOING_TRIP, (continueRide() as ContinueRideInfo).continueRideStatus)
    }

    /**
     * Error codes checked here: an unavailable backend gives 5000, a token the backend no longer
     * accepts gives 4001, an unknown vehicle id gives 9000 and a stopped backend gives 9999.
     */
    @Test
    fun httpFailuresReachTheListenerAsErrorCodesAndRefreshTokenChangesTheHeader() {
        initialize("old-token")
        backend.setUnavailable(true)
        assertEquals(5000, continueRide())
        backend.setUnavailable(false)
        // From here on only new-token is accepted, so requests made with old-token get 4001 until
        // refreshToken switches to the new one.
        backend.acceptToken("new-token")
        assertEquals(4001, continueRide())
        sdk.refreshToken(ApiConfig("new-token", "app"))
        assertTrue(continueRide() is ContinueRideInfo)
        // The authorization header must carry the token exactly as given, with nothing added.
        assertEquals("new-token", backend.lastHeader("authorization"))
        DriverSDKDataStore.getInstance(app).saveVehicleId("no-such-vehicle")
        assertEquals(9000, continueRide())
        backend.stop()
        assertEquals(9999, continueRide())
    }

    @Test
    fun refreshTokenAsTheFirstCallOfAFreshProcessTakesTheNewToken() {
        // Clears the controller's static apiConfig as in a process where initialize never ran;
        // refreshToken alone must then supply the token for the next request.
        DriverSDKController::class.java.getDeclaredField("apiConfig").apply { isAccessible = true }.set(null, null)
        sdk.refreshToken(ApiConfig("fresh-token", "app"))
        DriverSDKDataStore.getInstance(app).saveVehicleId("no-such-vehicle")
        assertEquals(9000, continueRide())
        assertEquals("fresh-token", backend.lastHeader("authorization"))
    }

    @Test
    fun acceptedTripMovesThroughItsStatusesWithGuidance() {
        val statuses = mutableListOf<TripStatusUpdate>()
        acceptJob(statuses)
        val navigator = sdk.getNavigator()
        assertEquals(13.74, await { navigator.destinations.firstOrNull() }.position.latitude, 1e-9)
        assertEquals(TripStatus.ENROUTE_TO_PICKUP, sdk.getCurrentTrip()!!.nextTripStatus)
        for (expected in listOf(TripStatus.ARRIVED_AT_PICKUP, TripStatus.ENROUTE_TO_DROPOFF, TripStatus.COMPLETE, 1002)) {
            assertEquals(expected, nextState())
            if (expected == TripStatus.ENROUTE_TO_DROPOFF) await { navigator.destinations.firstOrNull()?.takeIf { it.position.latitude == 13.75 } }
        }
        await { statuses.takeIf { it.size == 4 } }
        assertEquals("ENROUTE_TO_PICKUP ARRIVED_AT_PICKUP ENROUTE_TO_DROPOFF COMPLETE", statuses.joinToString(" ") { it.tripStatus!!.name })
        await { navigator.destinations.takeIf { it.isEmpty() } }
    }

    @Test
    fun ongoingTripContinuesAndCancelingResetsTheVehicle() {
        val statuses = mutableListOf<TripStatusUpdate>()
        val tripId = acceptJob(statuses)
        val ride = continueRide() as ContinueRideInfo
        assertEquals(ContinueRideStatus.HAS_ONGOING_TRIP to tripId, ride.continueRideStatus to ride.tripInfo!!.tripId)
        backend.cancelTrip(tripId)
        await { statuses.lastOrNull()?.takeIf { it.tripStatus == TripStatus.CANCELED } }
        assertEquals(2, statuses.count { it.tripStatus == TripStatus.CANCELED }) // onTripCanceled, onStatusChange: one listener
        assertEquals(null, sdk.getCurrentTrip())
    }

    @Test
    fun tripTakenByAnotherVehicleIsReportedRejected() {
        val statuses = mutableListOf<TripStatusUpdate>()
        val tripId = acceptJob(statuses)
        // A Firestore status update for this trip that names another vehicle must be reported as
        // REJECTED, carrying that vehicle's id.
        FirebaseFirestore.getInstance().collection("odrd-trip-status-update-prod").document(tripId)
            .set(mapOf("tripStatus" to "ENROUTE_TO_PICKUP", "vehicleId" to "vehicle-other"))
        assertEquals("vehicle-other", await { statuses.firstOrNull { it.tripStatus == TripStatus.REJECTED } }.vehicleId)
    }

    @Test
    fun rejectingFreesTheTripAndStoppingEndsAssignment() {
        val (vehicleId, tripId) = receiveJob()
        var done: Any? = null
        sdk.setOnRejectJobAssignmentListener({ done = "rejected" }, { c, _ -> done = c })
        sdk.rejectJobAssignment()
        assertEquals("rejected", await { done })
        assertEquals(0, backend.vehicle(vehicleId).getAsJsonArray("currentTripsIds").size())
        assertEquals("NEW", backend.tripStatus(tripId))
        sdk.setOnStopJobAssignmentListener { done = "stopped" }
        sdk.stopJobAssignment()
        assertEquals("stopped", done)
    }

    @Test
    fun cleanUpPutsTheVehicleOfflineWithItsWorkstreams() {
        val vehicleId = initialize() as String
        var started = false
        sdk.setOnStartJobAssignmentListener({ started = true }, { c, e -> throw AssertionError("$c", e) })
        sdk.startJobAssignment(UpdateVehicleBody("ONLINE", workstreams = listOf("ws-1")))
        await { started.takeIf { it } }
        sdk.cleanUp()
        // Robolectric only records started services, so the recorded intent is handed to a service
        // built here.
        Robolectric.buildService(CleanUpService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        await { backend.vehicle(vehicleId).takeIf { it.get("vehicleState").asString == "OFFLINE" } }
        assertEquals("ws-1", backend.vehicle(vehicleId).getAsJsonArray("workstreams")[0].asString)
    }

    @Test
    fun cleanUpServiceRestartedWithoutItsIntentStopsItself() {
        val service: Service = Robolectric.buildService(CleanUpService::class.java).create().get()
        service.onStartCommand(null, 0, 1)
        await { shadowOf(service).isStoppedBySelf.takeIf { it } }
    }

    @Test
    fun savedStateRestoresTheTrip() {
        val tripId = receiveJob().second
        // Writing the state and then rewinding makes the restore read real parcel data rather than
        // a reference still held in memory.
        val parcel = Parcel.obtain().apply { writeParcelable(sdk.onSaveInstanceState(), 0); setDataPosition(0) }
        DriverSDKs.clearInstance()
        DriverSDKPresenter.clearInstance()
        val restored = DriverSDKs.getInstance(app)
        restored.onRestoreInstanceState(parcel.readParcelable(SavedState::class.java.classLoader))
        assertEquals(tripId, restored.getReceivedTrip()!!.tripId)
    }

    @Test
    fun restoringNoSavedStateBeforeInitializeKeepsNoTrip() {
        // Restoring null before initialize is accepted and leaves no received trip.
        sdk.onRestoreInstanceState(null)
        assertEquals(null, sdk.getReceivedTrip())
    }
}
