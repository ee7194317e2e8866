package th.co.selrira.odrd.driver.data.repositories

import io.reactivex.Completable
import io.reactivex.Single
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
    override fun getAvailableTrip(tripId: String): Single<GetTripResponse> {
        return repo.getAvailableTrip(tripId).map { it.data }
    }

    /**
     * Rejection is keyed by vehicleId rather than a trip id, and the service result goes straight
     * to Completable.fromSingle, so no payload returns.
     */
    override fun putTripReject(vehicleId: String): Completable {
        return Completable.fromSingle(repo.putTripReject(vehicleId))
    }

    override fun putTripUpdate(tripId: String, body: UpdateTripBody): Single<PutTripResponse> {
        return repo.putTripUpdate(tripId, body).map { it.data }
    }
}
