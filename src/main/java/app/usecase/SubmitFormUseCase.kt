/*
 * Sends a HistoryCallRequest to the repository's history update and reports only completion or
 * error, on the shared Schedulers values.
 */
package app.usecase

import app.model.HistoryCallRequest
import app.repository.CallRepository
import app.scheduler.Schedulers

class SubmitFormUseCase(private val repository: CallRepository) :
    CompletableUseCase<SubmitFormUseCase.SubmitFormParams>(
        subscriberOn = Schedulers.subscriberOn,
        observerOn = Schedulers.observerOn,
        builder = { param ->
            repository.updateHistory(param.body)
        },
    ) {
    class SubmitFormParams(
        val body: HistoryCallRequest
    ) : Params
}
