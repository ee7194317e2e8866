/*
 * Runs a Completable built from caller params: the work is subscribed on subscriberOn, completion
 * or error is delivered on observerOn, and the subscription goes into the caller's
 * CompositeDisposable so that disposing or clearing it cancels the work and drops the callbacks.
 * One variant retries through a RetryPolicy first.
 */
package app.usecase

import app.retry.RetryPolicy
import app.scheduler.Scheduler

/**
 * 无结果事件
 */
open class CompletableUseCase<Args : UseCase.Params>(
    subscriberOn: Scheduler,
    observerOn: Scheduler,
    private val builder: (Args) -> io.reactivex.Completable, // 准备做的事情
) : UseCase(subscriberOn, observerOn) {

    /**
     * 执行结果
     */
    fun executeWithRetry(
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit,
        params: Args,
        retryWithDelay: RetryPolicy,
        compositeDisposable: io.reactivex.disposables.CompositeDisposable
    ) {
        // builder runs once per call, and retryWhen resubscribes to that same Completable; onError
        // fires only when the RetryPolicy stops retrying and passes an error on.
        compositeDisposable.add(
            builder(params)
                .subscribeOn(subscriberOn.rxScheduler)
                .retryWhen(retryWithDelay)
                .observeOn(observerOn.rxScheduler)
                .subscribe(
                    {
                        onComplete()
                    },
                    { throwable ->
                        onError(throwable)
                    })
        )
    }

    /**
     * Same chain without retry, so the first error goes straight to onError.
     */
    fun execute(
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit,
        params: Args,
        compositeDisposable: io.reactivex.disposables.CompositeDisposable
    ) {
        compositeDisposable.add(
            builder(params)
                .subscribeOn(subscriberOn.rxScheduler)
                .observeOn(observerOn.rxScheduler)
                .subscribe(
                    {
                        onComplete()
                    },
                    { throwable ->
                        onError(throwable)
                    })
        )
    }
}
