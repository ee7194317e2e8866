/*
 * Updates a trip. The lambda unpacks Param into the trip id and UpdateTripBody for
 * repository.putTripUpdate, and BaseSingleUseCase receives it with the two ObservableProvider
 * executors, so the result is typed as PutTripResponse.
 */
package th.co.selrira.odrd.driver.domain.usecase

import th.co.selrira.odrd.driver.data.models.request.UpdateTripBody
import th.co.selrira.odrd.driver.data.models.response.PutTripResponse
import th.co.selrira.odrd.driver.domain.ObservableProvider
import th.co.selrira.odrd.driver.domain.repositories.TripRepositoryContractor

class PutTripUseCase(
    private val repository: TripRepositoryContractor
) : BaseSingleUseCase<PutTripResponse, PutTripUseCase.Param>(
    ObservableProvider.provideSubscriberOnIOThreadExecutor(),
    ObservableProvider.provideObserverOnExecutionThread(),
    { param -> repository.putTripUpdate(param.tripId, param.body) }
) {
    class Param(
        val tripId: String,
        val body: UpdateTripBody
    ) : BaseUseCase.Params
}
