/*
 * Rejects a trip by passing Param.vehicleId, not a trip id, to repository.putTripReject. The call
 * is wrapped in BaseCompletableUseCase with the same two ObservableProvider executors the other
 * use cases use.
 */
package th.co.selrira.odrd.driver.domain.usecase

import th.co.selrira.odrd.driver.domain.ObservableProvider
import th.co.selrira.odrd.driver.domain.repositories.TripRepositoryContractor

class PutTripRejectUseCase(
    private val repository: TripRepositoryContractor
) : BaseCompletableUseCase<PutTripRejectUseCase.Param>(
    ObservableProvider.provideSubscriberOnIOThreadExecutor(),
    ObservableProvider.provideObserverOnExecutionThread(),
    { param -> repository.putTripReject(param.vehicleId) }
) {
    class Param(
        val vehicleId: String
    ) : BaseUseCase.Params
}
