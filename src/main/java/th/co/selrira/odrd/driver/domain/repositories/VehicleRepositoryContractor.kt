/*
 * Declares vehicle reads, creation and updates as Rx types; GetVehicleUseCase wraps getVehicle in
 * a BaseSingleUseCase.
 */
package th.co.selrira.odrd.driver.domain.repositories

import io.reactivex.Completable
import io.reactivex.Single
import th.co.selrira.odrd.driver.data.models.request.CreateVehicleBody
import th.co.selrira.odrd.driver.data.models.request.UpdateVehicleBody
import th.co.selrira.odrd.driver.data.models.response.GetVehicleResponse
import th.co.selrira.odrd.driver.data.models.response.PostVehicleNewResponse

interface VehicleRepositoryContractor {
    fun getVehicle(vehicleId: String): Single<GetVehicleResponse>

    fun postVehicleNew(body: CreateVehicleBody): Single<PostVehicleNewResponse>

    /**
     * Signals only completion or error and returns no vehicle, so a caller that needs the updated
     * data must call getVehicle again.
     */
    fun putVehicle(
        vehicleId: String,
        body: UpdateVehicleBody
    ): Completable
}
