package th.co.selrira.odrd.driver.data.repositories

import ie.b_2
import ie.l_2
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

    override fun getVehicle(vehicleId: String): l_2<GetVehicleResponse> {
        return repo.getVehicle(vehicleId).f { it.data }
    }

    /**
     * The lambda keeps only the data field of the create reply, typed as PostVehicleNewResponse.
     */
    override fun postVehicleNew(body: CreateVehicleBody): l_2<PostVehicleNewResponse> {
        return repo.postVehicleNew(body)
                .f { it.data }
    }

    /**
     * This calls the service's putVehicleNew with the same id and body, and the result goes to
     * b_2.e, so callers get no vehicle data back.
     */
    override fun putVehicle(vehicleId: String, body: UpdateVehicleBody): b_2 {
        return b_2.e(repo.putVehicleNew(vehicleId, body))
    }
}
