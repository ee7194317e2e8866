package app.usecase

import app.scheduler.Scheduler

/**
 * 返回结果事件
 */
open class ResultUseCase<R, Args : UseCase.Params>(
    subscriberOn: Scheduler,
    observerOn: Scheduler,
    private val builder: (Args) -> io.reactivex.Single<R>, // 准备做的事情
) : UseCase(subscriberOn, observerOn) {

    /**
     * builder is invoked once per call with params; the result or the error comes back on
     * observerOn.
     */
    fun execute(
        onSuccess: (R) -> Unit,
        onError: (Throwable) -> Unit,
        params: Args,
        compositeDisposable: io.reactivex.disposables.CompositeDisposable
    ) {
        compositeDisposable.add(
            builder(params)
                .subscribeOn(subscriberOn.rxScheduler)
                .observeOn(observerOn.rxScheduler)
                .subscribe({ onSuccess(it) }, { onError(it) })
        )
    }

}
