/*
 * Holds two string constants naming the subscribe-on-IO and observe-on executors.
 */
package th.co.selrira.odrd.driver.domain.usecase

object ThreadExecutors {
    const val SUBSCRIBER_ON_IO = "subscriberOnIO"
    const val OBSERVER_ON = "observerOn"
}
