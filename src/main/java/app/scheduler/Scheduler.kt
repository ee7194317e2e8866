package app.scheduler

/**
 * A named RxJava scheduler that the use cases subscribe or observe on.
 */
class Scheduler(val rxScheduler: io.reactivex.Scheduler)
