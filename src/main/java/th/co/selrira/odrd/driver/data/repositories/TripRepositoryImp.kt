package th.co.selrira.odrd.driver.data.repositories

import ie.b_2
import ie.l_2
import th.co.selrira.odrd.driver.data.models.request.UpdateTripBody
import th.co.selrira.odrd.driver.data.models.response.GetTripResponse
import th.co.selrira.odrd.driver.data.models.response.PutTripResponse
import th.co.selrira.odrd.driver.data.sources.remote.service.TripService
import th.co.selrira.odrd.driver.domain.repositories.TripRepositoryContractor

/** Implementation for trip repo contract. */
class TripRepositoryImp(
        private val repo: TripService
) : TripRepositoryContractor {

    /**
     * Only the data field of the service reply reaches callers.
     */
    override fun getAvailableTrip(tripId: String): l_2<GetTripResponse> {
        return repo.getAvailableTrip(tripId).f { it.data }
    }

    /**
     * Rejection is keyed by vehicleId rather than a trip id, and the service result goes straight
     * to b_2.e, so no payload returns.
     */
    override fun putTripReject(vehicleId: String): b_2 {
        return b_2.e(repo.putTripReject(vehicleId))
    }

    override fun putTripUpdate(tripId: String, body: UpdateTripBody): l_2<PutTripResponse> {
        return repo.putTripUpdate(tripId, body).f { it.data }
    }
}
