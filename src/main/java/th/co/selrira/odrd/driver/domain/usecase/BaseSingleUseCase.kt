/*
 * Builds a Single from params, subscribes on one scheduler and emits on another, and can map the
 * result through transform first. Observer overloads add their subscription to the given
 * CompositeDisposable through doOnSubscribe, and lambda overloads add the Disposable that
 * subscribe returns. Either way, disposing that composite stops pending calls.
 */
package th.co.selrira.odrd.driver.domain.usecase

import ek.ExecutionThread
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable

open class BaseSingleUseCase<R : Any, in P : BaseUseCase.Params>(
    subscriberOn: ExecutionThread,
    observerOn: ExecutionThread,
    private val builder: (P) -> Single<R>
) : BaseUseCase(subscriberOn, observerOn) {

    fun <D> execute(
        observer: SingleObserver<D>,
        params: P,
        transform: (R) -> D,
        compositeDisposable: CompositeDisposable
    ) {
        // map sits before observeOn, so transform runs on the thread that emits the result rather
        // than on the observer scheduler; an exception thrown by transform reaches the observer's
        // onError.
        builder(params)
            .subscribeOn(subscriberOn.scheduler())
            .map { transform(it) }
            .observeOn(observerOn.scheduler())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(observer)
    }

    fun execute(observer: SingleObserver<R>, params: P, compositeDisposable: CompositeDisposable) {
        builder(params)
            .subscribeOn(subscriberOn.scheduler())
            .observeOn(observerOn.scheduler())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(observer)
    }

    fun <D> execute(
        onSuccess: (result: D) -> Unit,
        onError: (ex: Throwable) -> Unit,
        params: P,
        transform: (R) -> D,
        compositeDisposable: CompositeDisposable
    ) {
        compositeDisposable.add(builder(params)
            .subscribeOn(subscriberOn.scheduler())
            .map { transform(it) }
            .observeOn(observerOn.scheduler())
            .subscribe(
                { result ->
                    onSuccess(result)
                },
                onError
            )
        )
    }

    /**
     * Same as the transforming lambda overload, but onSuccess receives the raw R.
     */
    fun execute(
        onSuccess: (result: R) -> Unit,
        onError: (ex: Throwable) -> Unit,
        params: P,
        compositeDisposable: CompositeDisposable
    ) {
        compositeDisposable.add(builder(params)
            .subscribeOn(subscriberOn.scheduler())
            .observeOn(observerOn.scheduler())
            .subscribe(onSuccess, onError)
        )
    }
}
