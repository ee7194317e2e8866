package app.retry

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * For retryWhen: an error that matches shouldRetry is retried after delay, at most maxRetries
 * times; any other error, or one past the limit, ends the stream.
 */
class RetryPolicy(
    private val maxRetries: Int,
    private val delay: Int,
    private val unit: TimeUnit,
    private val shouldRetry: (Throwable) -> Boolean
) : Function<Flowable<Throwable>, Publisher<*>> {

    override fun apply(errors: Flowable<Throwable>): Publisher<*> {
        var retries = 0
        return errors.flatMap { error ->
            if (retries < maxRetries && shouldRetry(error)) {
                retries++
                Flowable.timer(delay.toLong(), unit)
            } else {
                Flowable.error<Long>(error)
            }
        }
    }
}
