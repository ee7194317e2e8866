/*
 * Saves a DriverProfile through the repository as a Completable; callers run it with execute or
 * executeWithRetry from the base class.
 */
package app.usecase

import app.model.DriverProfile
import app.repository.CallRepository
import app.scheduler.Schedulers

class SubmitBodyUseCase(private val repository: CallRepository) :
    CompletableUseCase<SubmitBodyUseCase.SubmitBodyParams>(
        subscriberOn = Schedulers.subscriberOn,
        observerOn = Schedulers.observerOn,
        builder = { param ->
            repository.saveDriverProfile(param.body)
        },
    ) {
    class SubmitBodyParams(
        val body: DriverProfile
    ) : Params
}
