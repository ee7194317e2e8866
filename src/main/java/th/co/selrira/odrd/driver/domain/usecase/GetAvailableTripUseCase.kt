/*
 * Fetches one trip by id through TripRepositoryContractor, subscribing on the IO executor and
 * delivering on the observer thread, both taken from ObservableProvider.
 */
package th.co.selrira.odrd.driver.domain.usecase

import th.co.selrira.odrd.driver.data.models.response.GetTripResponse
import th.co.selrira.odrd.driver.domain.ObservableProvider
import th.co.selrira.odrd.driver.domain.repositories.TripRepositoryContractor

class GetAvailableTripUseCase(
    private val repository: TripRepositoryContractor
) : BaseSingleUseCase<GetTripResponse, GetAvailableTripUseCase.Param>(
    subscriberOn = ObservableProvider.provideSubscriberOnIOThreadExecutor(),
    observerOn = ObservableProvider.provideObserverOnExecutionThread(),
    builder = { repository.getAvailableTrip(it.tripId) }
) {
    // Carries the trip id that builder passes to getAvailableTrip.
    class Param(val tripId: String) : Params
}
