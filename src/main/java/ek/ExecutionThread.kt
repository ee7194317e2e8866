package ek

import io.reactivex.Scheduler

/**
 * A thread the use cases subscribe or observe on.
 */
fun interface ExecutionThread {
    fun scheduler(): Scheduler
}
