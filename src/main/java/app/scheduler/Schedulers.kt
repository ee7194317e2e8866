package app.scheduler

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Work runs on the IO pool; results come back on the main thread.
 */
object Schedulers {
    val subscriberOn = Scheduler(io.reactivex.schedulers.Schedulers.io())
    val observerOn = Scheduler(AndroidSchedulers.mainThread())
}
