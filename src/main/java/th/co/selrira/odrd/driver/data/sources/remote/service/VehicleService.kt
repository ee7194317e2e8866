/*
 * Declares the Retrofit calls that read, create and update a vehicle. The read and create calls
 * return SingleDataEntity wrappers. The update call returns a bare BaseEntity, which the
 * error-handling call adapter checks for an error object or a status code outside its success
 * list.
 */
package th.co.selrira.odrd.driver.data.sources.remote.service

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import th.co.selrira.odrd.driver.data.models.BaseEntity
import th.co.selrira.odrd.driver.data.models.SingleDataEntity
import th.co.selrira.odrd.driver.data.models.request.CreateVehicleBody
import th.co.selrira.odrd.driver.data.models.request.UpdateVehicleBody
import th.co.selrira.odrd.driver.data.models.response.GetVehicleResponse
import th.co.selrira.odrd.driver.data.models.response.PostVehicleNewResponse

interface VehicleService {

    /**
     * The fixed query method=GET is sent along with the vehicleId filled into the path.
     */
    @GET("v1/exp-odrd/vehicle/{vehicleId}?method=GET")
    fun getVehicle(
        @Path("vehicleId") vehicleId: String
    ): Single<SingleDataEntity<GetVehicleResponse>>

    @POST("v1/exp-odrd/vehicle/new")
    fun postVehicleNew(
        @Body postVehicleNewBody: CreateVehicleBody
    ): Single<SingleDataEntity<PostVehicleNewResponse>>

    /**
     * Goes to the same path as getVehicle, with the fixed query method=PUT and the update body.
     */
    @PUT("v1/exp-odrd/vehicle/{vehicleId}?method=PUT")
    fun putVehicleNew(
        @Path("vehicleId") vehicleId: String,
        @Body putVehicleNewBody: UpdateVehicleBody
    ): Single<BaseEntity>
}
