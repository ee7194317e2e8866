/*
 * Declares the call-token REST endpoints as Retrofit POSTs that return RxJava 2 Singles, and
 * builds the service. Every method takes its request headers as a map and a body converted with
 * Gson. Nothing is sent until the Single is subscribed. The two factories differ only in which
 * system property names the base URL.
 */
package com.robinhood.driver_app.api.retrofitapi

import com.robinhood.driver_app.Constant
import com.robinhood.driver_app.api.request.CreateUserRequest
import com.robinhood.driver_app.api.request.GenerateTokenRequest
import com.robinhood.driver_app.api.request.RegisterCallTokenRequest
import com.robinhood.driver_app.api.response.CreateUserResponse
import com.robinhood.driver_app.api.response.GenerateTokenResponse
import com.robinhood.driver_app.api.response.RegisterTokenResponse
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The call-token API: call users, their device tokens and the session tokens of the calls SDK.
 */
interface ApiService {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path
     * rather than the host root.
     */
    @POST("v1/call/user/create")
    fun createUser(@HeaderMap headers: MutableMap<String, String>, @Body request: CreateUserRequest): Single<CreateUserResponse>

    @POST("v1/call/device-token/register")
    fun registerDeviceToken(@HeaderMap headers: MutableMap<String, String>, @Body request: RegisterCallTokenRequest): Single<RegisterTokenResponse>

    @POST("v1/call/token/generate")
    fun generateCallToken(@HeaderMap headers: MutableMap<String, String>, @Body request: GenerateTokenRequest): Single<GenerateTokenResponse>

    companion object Factory {
        /** Settings (system properties) name the base URLs; unset, the production host is used. */
        const val API_URL_SETTING = "robinhood.call.api.url"
        const val PUBLISH_API_URL_SETTING = "robinhood.call.publish-api.url"

        // The property is read on each call, so changing it affects only services created
        // afterwards. Both factories fall back to the same production constant.
        fun create(): ApiService = build(System.getProperty(API_URL_SETTING, Constant.PROD_SENDBIRD_BASE_URL))

        fun createPublishApiService(): ApiService =
            build(System.getProperty(PUBLISH_API_URL_SETTING, Constant.PROD_SENDBIRD_BASE_URL))

        // Each build creates a new OkHttpClient, so the two services share no connection pool.
        // Retrofit rejects a base URL whose path does not end in '/'.
        private fun build(baseUrl: String): ApiService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
