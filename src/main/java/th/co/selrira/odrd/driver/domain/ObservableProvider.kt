package th.co.selrira.odrd.driver.domain

import android.os.Handler
import android.os.Looper
import ek.ExecutionThread
import io.reactivex.schedulers.Schedulers

/**
 * Use cases fetch on the IO scheduler and deliver on the main thread.
 */
object ObservableProvider {
    private val mainThread = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }

    fun provideSubscriberOnIOThreadExecutor() = ExecutionThread { Schedulers.io() }

    fun provideObserverOnExecutionThread() = ExecutionThread { mainThread }
}
