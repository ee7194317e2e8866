/*
 * Declares the trip calls the domain layer needs: fetch a trip by id, reject with only a vehicle
 * id and no result, and update a trip by id with a body.
 */
package th.co.selrira.odrd.driver.domain.repositories

import io.reactivex.Completable
import io.reactivex.Single
import th.co.selrira.odrd.driver.data.models.request.UpdateTripBody
import th.co.selrira.odrd.driver.data.models.response.GetTripResponse
import th.co.selrira.odrd.driver.data.models.response.PutTripResponse

interface TripRepositoryContractor {
    fun getAvailableTrip(tripId: String): Single<GetTripResponse>
    fun putTripReject(vehicleId: String): Completable
    fun putTripUpdate(tripId: String, body: UpdateTripBody): Single<PutTripResponse>
}
