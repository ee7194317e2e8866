/*
 * Fetches the driver profile for an order id and hands the caller only its data field.
 */
package app.usecase

import app.model.DriverProfile
import app.repository.CallRepository
import app.scheduler.Schedulers

/**
 * If data is null, the !! throws inside map, and the failure reaches onError instead of onSuccess.
 */
class DriverProfileUseCase(private val repository: CallRepository) :
    ResultUseCase<DriverProfile, DriverProfileUseCase.DriverProfileParams>(
        subscriberOn = Schedulers.subscriberOn,
        observerOn = Schedulers.observerOn,
        builder = { param ->
            repository.getDriverProfile(param.orderId).map { it.data!! }
        },
    ) {
    class DriverProfileParams : UseCase.Params {
        /**
         * Must be assigned before execute, or building the request throws
         * UninitializedPropertyAccessException.
         */
        lateinit var orderId: String
    }
}
