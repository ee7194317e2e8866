/*
 * Builds one Retrofit client for the in-app call API and exposes the CallService it creates, plus
 * a CallRepository built on that service. The companion stores an ApiConfig that is read when the
 * client is built (base URL) and again on every request (header values). Construction runs
 * initialize() from the init block, so apiConfig must already be set when the first instance is
 * made, or the lateinit read of apiConfig.baseUrl throws.
 */
package app.api

import android.content.Context
import app.model.ApiConfig
import app.repository.CallRepository
import th.co.selrira.odrd.driver.presentation.base.BaseSingleton
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import recording.CallServiceRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiClient2 private constructor(private val context: Context) {

    lateinit var providesCallService: CallService

    /**
     * The companion passes the private constructor reference to BaseSingleton, so outside code
     * gets instances only through the companion's getInstance methods.
     */
    companion object : BaseSingleton<ApiClient2, Context>(::ApiClient2) {
        lateinit var apiConfig: ApiConfig

        fun getInstance(context: Context, apiConfig: ApiConfig): ApiClient2 {
            // Stored before delegating, so that an instance constructed by the delegate call can
            // read it in initialize().
            this.apiConfig = apiConfig
            return getInstance(context)
        }

    }

    /**
     * Using subClass add Header to Outgoing Request
     */
    internal inner class AuthHeaderInterceptor : Interceptor {
        /**
         * Reads the companion's apiConfig on every request, so the headers follow whichever config
         * was stored most recently.
         */
        override fun intercept(chain: Interceptor.Chain): Response =
            chain.proceed(
                chain.request().newBuilder()
                    .addHeader("Authorization", apiConfig.authentication)
                    .addHeader("channel", apiConfig.channel)
                    .addHeader("userId", apiConfig.userId)
                    .build()
            )
    }

    init {
        initialize()
    }

    /**
     * Has no initializer, so the value assigned in initialize() during the earlier init block is
     * not overwritten.
     */
    lateinit var providesInAppCallRepository: CallRepository

    private fun initialize() {
        val client = OkHttpClient.Builder()

        client.writeTimeout(30, TimeUnit.SECONDS)
        client.readTimeout(30, TimeUnit.SECONDS)
        client.connectTimeout(30, TimeUnit.SECONDS)

        // Added before the logging interceptor, so the logged request already carries these
        // headers.
        client.addInterceptor(AuthHeaderInterceptor())
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // The Authorization value is hidden in logs, while BODY level still logs the other headers
        // and the bodies.
        loggingInterceptor.redactHeader("Authorization")
        client.addInterceptor(loggingInterceptor)

        val builder = Retrofit.Builder()
            .baseUrl(apiConfig.baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create())
            .build()

        providesCallService = builder.create(CallService::class.java)
        // Shares the same service instance, so repository calls go through the same headers and
        // error mapping.
        providesInAppCallRepository = CallServiceRepository(providesCallService)
    }


}
