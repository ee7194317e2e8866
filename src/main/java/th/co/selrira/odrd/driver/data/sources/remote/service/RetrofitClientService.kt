/*
 * Builds one OkHttp client and one Retrofit instance and exposes repositories backed by the
 * services created from them. The companion is a BaseSingleton keyed on Application. Its
 * two-argument getInstance stores apiConfig before getting the instance, and apiConfig must be set
 * before any request goes out, because the header interceptor reads it. During construction, the
 * interceptor captures aboutPhone and driverSDKDataStore, Retrofit gets the error-mapping call
 * adapter, the three services are created, and each service is wrapped in its repository.
 */
package th.co.selrira.odrd.driver.data.sources.remote.service

import android.app.Application

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import th.co.selrira.odrd.driver.core.utils.AboutPhoneUtils
import th.co.selrira.odrd.driver.core.utils.ProviderUtils
import th.co.selrira.odrd.driver.data.models.ApiConfig
import th.co.selrira.odrd.driver.data.repositories.AuthRepositoryImp
import th.co.selrira.odrd.driver.data.repositories.TripRepositoryImp
import th.co.selrira.odrd.driver.data.repositories.VehicleRepositoryImp
import th.co.selrira.odrd.driver.data.sources.remote.RxErrorHandlingCallAdapterFactory
import th.co.selrira.odrd.driver.domain.repositories.AuthRepositoryContractor
import th.co.selrira.odrd.driver.domain.repositories.TripRepositoryContractor
import th.co.selrira.odrd.driver.domain.repositories.VehicleRepositoryContractor
import th.co.selrira.odrd.driver.managers.models.AboutPhoneDisplay
import th.co.selrira.odrd.driver.presentation.DriverSDKDataStore
import th.co.selrira.odrd.driver.presentation.base.BaseSingleton

/**
 * Single ton object
 * RetrofitClientService
 * Class provide Handler Setup and Handler read data from network
 *
 * Retrofit for connect to network
 * Gson for convert Json to POJO class
 * OkHttp used with Retrofit
 * HttpLoggingInterceptor standard logging
 */
internal class RetrofitClientService private constructor(val application: Application) {

    companion object :
        BaseSingleton<RetrofitClientService, Application>(::RetrofitClientService) {

        /**
         * Seconds. Used for the read, write and connect timeouts alike.
         */
        private const val TIMEOUT = 30
        private const val ACCEPT_LANGUAGE = "TH"
        private const val OS = "Android"
        private const val SERVICE = "ODRD-Driver"
        private const val CONTENT_TYPE = "application/json"

        /**
         * The interceptor reads this on every request, so assigning a new config changes the
         * authorization and channel headers of later requests.
         */
        lateinit var apiConfig: ApiConfig

        /**
         * Assigns apiConfig first so it is initialized before the instance can send a request.
         */
        fun getInstance(application: Application, apiConfig: ApiConfig): RetrofitClientService {
            this.apiConfig = apiConfig
            return getInstance(application)
        }
    }

    /**
     * All six service and repository fields are assigned once, at the end of init.
     */
    private val providesAuthService: AuthService
    private val providesTripService: TripService
    private val providesVehicleService: VehicleService
    val providesAuthRepository: AuthRepositoryContractor
    val providesTripRepository: TripRepositoryContractor
    val providesVehicleRepository: VehicleRepositoryContractor

    /**
     * Read once at construction, so the device headers stay the same for the instance's whole
     * lifetime.
     */
    private val aboutPhone: AboutPhoneDisplay = AboutPhoneUtils.getAboutPhone(context = application)

    private val driverSDKDataStore: DriverSDKDataStore = DriverSDKDataStore.getInstance(application)

    init {

        // Setup HttpClient with Interceptor - HttpLoggingInterceptor and Add json Header

        val clientBuilder = OkHttpClient.Builder().apply {
            readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)

            // Runs on each request. Null device fields are sent as empty strings, and
            // transactionID is fetched fresh from the data store every time.
            addInterceptor(Interceptor { chain ->
                val request = chain
                    .request()
                    .newBuilder()
                    .addHeader("Content-Type", CONTENT_TYPE)
                    .addHeader("Accept-Language", ACCEPT_LANGUAGE)
                    .addHeader("os", OS)
                    .addHeader("service", SERVICE)
                    .addHeader("osVersion", aboutPhone.os ?: "")
                    .addHeader("deviceModel", aboutPhone.model ?: "")
                    .addHeader("deviceBrand", aboutPhone.brand ?: "")
                    .addHeader("sdkVersion", aboutPhone.appVersion ?: "")
                    .addHeader("transactionID", driverSDKDataStore.getTransactionId())
                    .addHeader("authorization", apiConfig.authToken)
                    .addHeader("channel", apiConfig.channel)
                    .build()
                chain.proceed(request)
            })

            // Added after the header interceptor, so it logs requests that already carry those
            // headers. BODY level logs full bodies, while the authorization value is redacted.
            addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
                redactHeader("authorization")
            })
        }

        // Setup Retrofit with GsonConverterFactory (for convert json to POJO Class)
        // and Add Header from build HttpClient
        // and RxErrorHandlingCallAdapterFactory (for map errors of the Single to our errors)

        val retrofit = Retrofit.Builder()
            .baseUrl(ProviderUtils.getProviderBaseUrl(application))
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .build()

        // Every call from these services goes through the lenient Gson converter and
        // RxErrorHandlingCallAdapterFactory set on this Retrofit instance.
        providesAuthService = retrofit.create(AuthService::class.java)
        providesTripService = retrofit.create(TripService::class.java)
        providesVehicleService = retrofit.create(VehicleService::class.java)

        // The repositories are the public entry points. Callers reach the network only through
        // them.
        providesAuthRepository = AuthRepositoryImp(repo = providesAuthService)
        providesTripRepository = TripRepositoryImp(repo = providesTripService)
        providesVehicleRepository = VehicleRepositoryImp(repo = providesVehicleService)
    }
}
