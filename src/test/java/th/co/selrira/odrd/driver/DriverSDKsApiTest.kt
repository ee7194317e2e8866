package th.co.selrira.odrd.driver

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.AuthTokenContext
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.RidesharingDriverApi
import java.util.concurrent.Executors
import com.google.android.libraries.navigation.Navigator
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
    private val backend = TripBackend().start(0)
    private lateinit var sdk: DriverSDKs

    @Before
    fun setUp() {
        listOf(DriverSDKs, DriverSDKPresenter, DriverSDKController, RetrofitClientService, DriverSDKDataStore, TripAuthTokenFactory).forEach { it.clearInstance() }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply {
                putString(ProviderUtils.META_BASE_URL, backend.baseUrl())
                putString(ProviderUtils.META_PROVIDER_ID, "provider-1")
                putString("com.google.android.libraries.navigation.fleet_engine_server_address", "127.0.0.1:9")
            }
        sdk = DriverSDKs.getInstance(app)
    }

    @After
    fun tearDown() {
        sdk.stopJobAssignment()
        RidesharingDriverApi.clearInstance()
        runCatching { backend.stop() }
    }

    private fun <T> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun initialize(token: String = "token-1", expectError: Boolean = false): Any {
        var result: Any? = null
        sdk.setInitializeSDKsListener({ result = it }, { result = it })
        sdk.initialize(app, DriverSDKConfig(service = "RIDE", refId = "driver-7", carType = "TAXI"), ApiConfig(token, "app"))
        return if (expectError) await { result as? Int } else await { result as? Navigator }
            .let { DriverSDKDataStore.getInstance(app).getVehicleId() }
    }

    private fun continueRide(): Any {
        var result: Any? = null
        sdk.setOnContinueRideListener({ result = it }, { code, _ -> result = code })
        sdk.continueRide()
        return await { result }
    }

    @Test
    fun initializeCreatesTheVehicleAndSavesItsId() {
        val vehicleId = initialize() as String
        assertEquals("OFFLINE", backend.vehicle(vehicleId).get("vehicleState").asString)
        assertNotNull(RidesharingDriverApi.getInstance())
        assertEquals(Navigator.AudioGuidance.VOICE_ALERTS_AND_GUIDANCE, sdk.getNavigator().audioGuidance)
    }

    @Test
    fun jobAssignmentPutsTheVehicleOnlineAndPollingDeliversTheTrip() {
        val vehicleId = initialize() as String
        val tripId = backend.addTrip("trip A", doubleArrayOf(13.74, 100.53), doubleArrayOf(13.75, 100.55))
        var job: Pair<VehicleInfo, TripInfo>? = null
        sdk.setOnPollingJobListener({ v, t -> job = v to t }, { code, e -> throw AssertionError("$code", e) })
        sdk.startJobAssignment()
        val (vehicle, trip) = await { job }
        assertEquals("ONLINE", backend.vehicle(vehicleId).get("vehicleState").asString)
        assertEquals(listOf(tripId), vehicle.currentTripsIds)
        assertEquals(tripId, trip.tripId)
        assertEquals("DROP_OFF_WAYPOINT_TYPE", trip.waypoints.last().waypointType)
    }

    @Test
    fun initializeReportsAVehicleThatCannotBeCreated() {
        backend.setUnavailable(true)
        assertEquals(NavigatorErrorCode.CREATE_VEHICLE_ERROR, initialize(expectError = true))
    }

    @Test
    fun tokenFactoryFetchesTheDriverTokenOfTheVehicle() {
        val vehicleId = initialize() as String
        val context = AuthTokenContext.builder().setVehicleId(vehicleId).build()
        val token = Executors.newSingleThreadExecutor().submit<String> { TripAuthTokenFactory.getInstance(app).getToken(context) }
        assertTrue(await { if (token.isDone) token.get() else null }.startsWith("driver-$vehicleId-"))
    }

    @Test
    fun vehicleInfoAndContinueRideReturnWhatTheBackendHolds() {
        initialize()
        var info: VehicleInfo? = null
        sdk.getVehicleInfo({ info = it }, { throw it })
        assertEquals("OFFLINE", await { info }.vehicleState.name)
        assertEquals(ContinueRideStatus.HAS_NO_ONGOING_TRIP, (continueRide() as ContinueRideInfo).continueRideStatus)
    }

    @Test
    fun httpFailuresReachTheListenerAsErrorCodesAndRefreshTokenChangesTheHeader() {
        initialize("old-token")
        backend.setUnavailable(true)
        assertEquals(5000, continueRide())
        backend.setUnavailable(false)
        backend.acceptToken("new-token")
        assertEquals(4001, continueRide())
        sdk.refreshToken(ApiConfig("new-token", "app"))
        assertTrue(continueRide() is ContinueRideInfo)
        assertEquals("new-token", backend.lastHeader("authorization"))
        DriverSDKDataStore.getInstance(app).saveVehicleId("no-such-vehicle")
        assertEquals(9000, continueRide())
        backend.stop()
        assertEquals(9999, continueRide())
    }
}
