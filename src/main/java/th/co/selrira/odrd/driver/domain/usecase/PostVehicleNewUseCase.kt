/*
 * Creates a new vehicle. BaseSingleUseCase is handed the two executors from ObservableProvider and
 * a lambda that passes the Param's CreateVehicleBody to repository.postVehicleNew, whose result is
 * typed as PostVehicleNewResponse.
 */
package th.co.selrira.odrd.driver.domain.usecase

import th.co.selrira.odrd.driver.data.models.request.CreateVehicleBody
import th.co.selrira.odrd.driver.data.models.response.PostVehicleNewResponse
import th.co.selrira.odrd.driver.domain.ObservableProvider
import th.co.selrira.odrd.driver.domain.repositories.VehicleRepositoryContractor

class PostVehicleNewUseCase(
    private val repository: VehicleRepositoryContractor
) : BaseSingleUseCase<PostVehicleNewResponse, PostVehicleNewUseCase.Param>(
    ObservableProvider.provideSubscriberOnIOThreadExecutor(),
    ObservableProvider.provideObserverOnExecutionThread(),
    { param -> repository.postVehicleNew(param.body) }
) {
    class Param(
        val body: CreateVehicleBody
    ) : BaseUseCase.Params
}
