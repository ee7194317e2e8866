package th.co.selrira.odrd.driver.data.sources.remote.service

import retrofit2.http.Query

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

import th.co.selrira.odrd.driver.data.models.BaseEntity
import th.co.selrira.odrd.driver.data.models.SingleDataEntity
import th.co.selrira.odrd.driver.data.models.request.UpdateTripBody
import th.co.selrira.odrd.driver.data.models.response.GetTripResponse
import th.co.selrira.odrd.driver.data.models.response.PutTripResponse

interface TripService {

    @GET("v1/exp-odrd/trip/{tripId}")
    fun getAvailableTrip(
        @Path("tripId") tripId: String
    ): Single<SingleDataEntity<GetTripResponse>>

    @PUT("v1/exp-odrd/trip/update/{tripId}")
    fun putTripUpdate(
        @Path("tripId") tripId: String,
        @Body putTripRequest: UpdateTripBody
    ): Single<SingleDataEntity<PutTripResponse>>

    /**
     * Unlike the other trip calls, vehicleId is not a path segment and is passed as a query parameter. The
     * bare BaseEntity result is checked by processError for an error or a non-success code.
     */
    @PUT("v1/exp-odrd/trip/reject")
    fun putTripReject(
        @Query("vehicleId") vehicleId: String
    ): Single<BaseEntity>

}
