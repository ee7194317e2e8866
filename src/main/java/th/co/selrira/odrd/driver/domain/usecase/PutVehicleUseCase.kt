/*
 * Updates an existing vehicle by forwarding Param.vehicleId and its UpdateVehicleBody to
 * repository.putVehicle. BaseCompletableUseCase gets this lambda plus the subscribe and observe
 * executors from ObservableProvider, so no response type is declared here.
 */
package th.co.selrira.odrd.driver.domain.usecase

import th.co.selrira.odrd.driver.data.models.request.UpdateVehicleBody
import th.co.selrira.odrd.driver.domain.ObservableProvider
import th.co.selrira.odrd.driver.domain.repositories.VehicleRepositoryContractor

class PutVehicleUseCase(
    private val repository: VehicleRepositoryContractor
) : BaseCompletableUseCase<PutVehicleUseCase.Param>(
    ObservableProvider.provideSubscriberOnIOThreadExecutor(),
    ObservableProvider.provideObserverOnExecutionThread(),
    { param ->
        repository.putVehicle(
            param.vehicleId,
            param.request
        )
    }
) {

    class Param(
        val vehicleId: String,
        val request: UpdateVehicleBody
    ) : BaseUseCase.Params
}
