/*
 * Runs a Completable built from params on the subscriber scheduler and delivers its outcome on the
 * observer scheduler. Both overloads register the subscription in a CompositeDisposable owned by
 * the caller, so clearing that composite cancels the work.
 */
package th.co.selrira.odrd.driver.domain.usecase

import ek.ExecutionThread
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.CompositeDisposable

open class BaseCompletableUseCase<in P : BaseUseCase.Params>(
    subscriberOn: ExecutionThread,
    observerOn: ExecutionThread,
    private val builder: (P) -> Completable
) : BaseUseCase(subscriberOn, observerOn) {

    fun execute(
        observer: CompletableObserver,
        params: P,
        compositeDisposable: CompositeDisposable
    ) {
        // The Disposable only exists once subscribed, so doOnSubscribe is what puts it into
        // compositeDisposable; without it this work could not be cancelled through the composite.
        builder(params)
            .subscribeOn(subscriberOn.scheduler())
            .observeOn(observerOn.scheduler())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(observer)
    }

    fun execute(
        onComplete: () -> Unit,
        onError: (ex: Throwable) -> Unit,
        params: P,
        compositeDisposable: CompositeDisposable
    ) {
        compositeDisposable.add(
            builder(params)
                .subscribeOn(subscriberOn.scheduler())
                .observeOn(observerOn.scheduler())
                .subscribe(
                    onComplete,
                    onError
                )
        )
    }
}
