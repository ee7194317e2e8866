/*
 * Fetches one vehicle by id through VehicleRepositoryContractor, subscribing on the IO executor
 * and delivering on the observer thread, both taken from ObservableProvider.
 */
package th.co.selrira.odrd.driver.domain.usecase

import th.co.selrira.odrd.driver.data.models.response.GetVehicleResponse
import th.co.selrira.odrd.driver.domain.ObservableProvider
import th.co.selrira.odrd.driver.domain.repositories.VehicleRepositoryContractor

class GetVehicleUseCase(
    private val repository: VehicleRepositoryContractor
) : BaseSingleUseCase<GetVehicleResponse, GetVehicleUseCase.Param>(
    subscriberOn = ObservableProvider.provideSubscriberOnIOThreadExecutor(),
    observerOn = ObservableProvider.provideObserverOnExecutionThread(),
    builder = { repository.getVehicle(it.vehicleId) }
) {
    // Carries the vehicle id that builder passes to getVehicle on each execute.
    class Param(val vehicleId: String) : Params
}
