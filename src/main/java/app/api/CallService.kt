/*
 * Declares the HTTP endpoints for recording upload, call-history updates and driver profiles. Each
 * call returns a Single that goes through ErrorHandlingCallAdapterFactory, so failures arrive as
 * ApiException.
 */
package app.api

import app.model.BaseModel
import app.model.BaseResponse
import app.model.DriverProfile
import app.model.HistoryCallRequest
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface CallService {

    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segment in baseUrl; the same holds for every endpoint here.
     */
    @POST("/v1/call/in-app-call/recording/upload")
    @Multipart
    fun uploadRecording(
        @Part recordingFile: MultipartBody.Part,
        @Part checkSum: MultipartBody.Part
    ): Single<BaseResponse>

    /**
     * orderId is substituted into the path and URL-encoded by Retrofit.
     */
    @GET("/v1/call/in-app-call/driver-profile/{orderId}")
    fun getDriverProfile(@Path("orderId") orderId: String): Single<BaseModel<DriverProfile>>

    @PUT("/v1/call/in-app-call/history/update")
    fun updateHistory(
        @Body request: HistoryCallRequest
    ): Single<BaseResponse>

    @POST("/v1/call/in-app-call/driver-profile/save")
    fun saveDriverProfile(@Body request: DriverProfile): Single<BaseResponse>

}
