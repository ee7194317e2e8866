package th.co.selrira.odrd.driver.data.repositories

import io.reactivex.Completable
import io.reactivex.Single
import th.co.selrira.odrd.driver.data.models.request.CreateVehicleBody
import th.co.selrira.odrd.driver.data.models.request.UpdateVehicleBody
import th.co.selrira.odrd.driver.data.models.response.GetVehicleResponse
import th.co.selrira.odrd.driver.data.models.response.PostVehicleNewResponse
import th.co.selrira.odrd.driver.data.sources.remote.service.VehicleService
import th.co.selrira.odrd.driver.domain.repositories.VehicleRepositoryContractor

/** Implementation for vehicle repo contract. */
class VehicleRepositoryImp(
        private val repo: VehicleService
) : VehicleRepositoryContractor {

    override fun getVehicle(vehicleId: String): Single<GetVehicleResponse> {
        return repo.getVehicle(vehicleId).map { it.data }
    }

    /**
     * The lambda keeps only the data field of the create reply, typed as PostVehicleNewResponse.
     */
    override fun postVehicleNew(body: CreateVehicleBody): Single<PostVehicleNewResponse> {
        return repo.postVehicleNew(body)
                .map { it.data }
    }

    /**
     * This calls the service's putVehicleNew with the same id and body, and the result goes to
     * Completable.fromSingle, so callers get no vehicle data back.
     */
    override fun putVehicle(vehicleId: String, body: UpdateVehicleBody): Completable {
        return Completable.fromSingle(repo.putVehicleNew(vehicleId, body))
    }
}
