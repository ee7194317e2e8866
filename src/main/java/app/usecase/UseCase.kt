/*
 * Sealed, so its direct subclasses are limited to this package and module; Params is an empty
 * marker type.
 */
package app.usecase

import app.scheduler.Scheduler

sealed class UseCase(
    val subscriberOn: Scheduler,
    val observerOn: Scheduler,
) {
    interface Params
}
