/*
 * Holds the two execution threads shared by every use case, plus a marker type for parameters.
 */
package th.co.selrira.odrd.driver.domain.usecase

import ek.ExecutionThread

sealed class BaseUseCase(
    val subscriberOn: ExecutionThread,
    val observerOn: ExecutionThread
) {
    interface Params

    class VoidParams : Params
}
