/*
 * Singleton controller that wraps token, vehicle and trip requests behind callback methods. A
 * shared ApiConfig builds a Retrofit client service, and that service supplies the repositories
 * behind seven use cases. Each public method wraps its arguments in the use case's Param. Calls
 * that return data pass a mapper that turns the raw response into a domain model. The config must
 * be assigned before the instance is first built, and updateConfig rebuilds the client and every
 * use case from a new config.
 */
package th.co.selrira.odrd.driver.presentation

import android.app.Application

import io.reactivex.disposables.CompositeDisposable

import th.co.selrira.odrd.driver.data.models.ApiConfig
import th.co.selrira.odrd.driver.data.models.request.CreateVehicleBody
import th.co.selrira.odrd.driver.data.models.request.UpdateTripBody
import th.co.selrira.odrd.driver.data.models.request.UpdateVehicleBody
import th.co.selrira.odrd.driver.data.models.response.TokenResponse
import th.co.selrira.odrd.driver.data.sources.remote.service.RetrofitClientService
import th.co.selrira.odrd.driver.domain.models.TripEntityMapper
import th.co.selrira.odrd.driver.domain.models.TripInfo
import th.co.selrira.odrd.driver.domain.models.UpdateTripDisplay
import th.co.selrira.odrd.driver.domain.models.VehicleInfo
import th.co.selrira.odrd.driver.domain.models.VehicleMapper
import th.co.selrira.odrd.driver.domain.models.VehicleNewDisplay
import th.co.selrira.odrd.driver.domain.usecase.GetAvailableTripUseCase
import th.co.selrira.odrd.driver.domain.usecase.GetTokenUseCase
import th.co.selrira.odrd.driver.domain.usecase.GetVehicleUseCase
import th.co.selrira.odrd.driver.domain.usecase.PostVehicleNewUseCase
import th.co.selrira.odrd.driver.domain.usecase.PutTripRejectUseCase
import th.co.selrira.odrd.driver.domain.usecase.PutTripUseCase
import th.co.selrira.odrd.driver.domain.usecase.PutVehicleUseCase
import th.co.selrira.odrd.driver.presentation.base.BaseSingleton

/**
 * The constructor is private, so instances come only from the companion's BaseSingleton, which is
 * given this constructor reference.
 */
class DriverSDKController private constructor(private val application: Application) {
    companion object :
        BaseSingleton<DriverSDKController, Application>(::DriverSDKController) {
        /**
         * Construction reads this field. Reading it before any assignment throws
         * UninitializedPropertyAccessException, so it must be set before the first instance is
         * built.
         */
        lateinit var apiConfig: ApiConfig
        /**
         * This method only stores the config and delegates. Unlike updateConfig, it never calls
         * initialDriverSDKController itself.
         */
        fun getInstance(application: Application, apiConfig: ApiConfig): DriverSDKController {
            this.apiConfig = apiConfig
            return getInstance(application)
        }

        fun updateConfig(application: Application, apiConfig: ApiConfig): DriverSDKController {
            // Stored before the instance is fetched, so a first call constructs with this
            // config; an existing instance is rebuilt below with it.
            this.apiConfig = apiConfig
            val driverSDKController = getInstance(application)
            driverSDKController.initialDriverSDKController()
            return driverSDKController
        }
    }

    /**
     * The mappers come from their own singletons and are assigned once. updateConfig replaces the
     * client and the use cases but never these two mappers.
     */
    private val tripEntityMapper: TripEntityMapper = TripEntityMapper.getInstance(application)
    private val vehicleMapper: VehicleMapper = VehicleMapper.getInstance(application)

    /**
     * No initializer is given here. Each of these is assigned in init, before any public method
     * can run.
     */
    private lateinit var clientService: RetrofitClientService

    private lateinit var getTokenUseCase: GetTokenUseCase
    private lateinit var getVehicleUseCase: GetVehicleUseCase
    private lateinit var postVehicleNewUseCase: PostVehicleNewUseCase
    private lateinit var putVehicleUseCase: PutVehicleUseCase
    private lateinit var getAvailableTripUseCase: GetAvailableTripUseCase
    private lateinit var putTripUseCase: PutTripUseCase
    private lateinit var putTripRejectUseCase: PutTripRejectUseCase

    /**
     * Kotlin runs property initializers and init blocks in the order they are declared, so the two
     * mappers above already exist when this runs.
     */
    init {
        initialDriverSDKController()
    }

    /**
     * clientService must be assigned first, because every use case below takes its repository from
     * it. The vehicle use cases share one repository getter, and the trip use cases share another.
     */
    private fun initialDriverSDKController() {
        clientService = RetrofitClientService.getInstance(application, apiConfig)

        getTokenUseCase = GetTokenUseCase(clientService.providesAuthRepository)
        getVehicleUseCase = GetVehicleUseCase(clientService.providesVehicleRepository)
        postVehicleNewUseCase = PostVehicleNewUseCase(clientService.providesVehicleRepository)
        putVehicleUseCase = PutVehicleUseCase(clientService.providesVehicleRepository)
        getAvailableTripUseCase = GetAvailableTripUseCase(clientService.providesTripRepository)
        putTripUseCase = PutTripUseCase(clientService.providesTripRepository)
        putTripRejectUseCase = PutTripRejectUseCase(clientService.providesTripRepository)
    }

    /**
     * The tripId goes both into Param and into the mapper, so the resulting TripInfo is built with
     * the id the caller asked for.
     */
    fun getAvailableTrip(
        tripId: String,
        onSuccess: (TripInfo) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Each call gets a new CompositeDisposable that the controller never stores, so requests
        // started here are not disposed from this class.
        getAvailableTripUseCase.execute(
            onSuccess,
            onError,
            GetAvailableTripUseCase.Param(tripId),
            { tripEntityMapper.transformTrip(tripId, it) },
            CompositeDisposable()
        )
    }

    /**
     * This call passes no mapper, so onSuccess gets the TokenResponse exactly as the use case
     * returns it.
     */
    fun getToken(
        vehicleId: String,
        onSuccess: (TokenResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        getTokenUseCase.execute(
            onSuccess,
            onError,
            GetTokenUseCase.Param(vehicleId),
            CompositeDisposable()
        )
    }

    fun getVehicle(
        vehicleId: String,
        onSuccess: (VehicleInfo) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // transformVehicleInfo turns the raw vehicle response into the VehicleInfo handed to
        // onSuccess.
        getVehicleUseCase.execute(
            onSuccess,
            onError,
            GetVehicleUseCase.Param(vehicleId),
            { vehicleMapper.transformVehicleInfo(it) },
            CompositeDisposable()
        )
    }

    fun postVehicleNew(
        body: CreateVehicleBody,
        onSuccess: (VehicleNewDisplay) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        postVehicleNewUseCase.execute(
            onSuccess,
            onError,
            PostVehicleNewUseCase.Param(body),
            { vehicleMapper.transformVehicleNew(it) },
            CompositeDisposable()
        )
    }

    /**
     * onSuccess takes no argument, and no mapper is passed, because the caller only learns that
     * the request succeeded.
     */
    fun putTripReject(
        vehicleId: String,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        putTripRejectUseCase.execute(
            onSuccess,
            onError,
            PutTripRejectUseCase.Param(vehicleId),
            CompositeDisposable()
        )
    }

    /**
     * The trip id and the body both go into Param. Unlike getAvailableTrip, the mapper here gets
     * only the response.
     */
    fun putTripUpdate(
        tripId: String,
        body: UpdateTripBody,
        onSuccess: (UpdateTripDisplay) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        putTripUseCase.execute(
            onSuccess,
            onError,
            PutTripUseCase.Param(tripId, body),
            { tripEntityMapper.transformUpdateTrip(it) },
            CompositeDisposable()
        )
    }

    /**
     * This follows the same shape as putTripReject: no mapper and an onSuccess with no argument,
     * now with a body added to Param.
     */
    fun putVehicle(
        vehicleId: String,
        body: UpdateVehicleBody,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        putVehicleUseCase.execute(
            onSuccess,
            onError,
            PutVehicleUseCase.Param(vehicleId, body),
            CompositeDisposable()
        )
    }
}
