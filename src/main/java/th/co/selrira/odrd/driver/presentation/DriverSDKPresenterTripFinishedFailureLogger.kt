/*
 * Hands any throwable only to a_2.a.o("DriverSDKs").c; no listener or presenter state is touched.
 */
package th.co.selrira.odrd.driver.presentation

import fk.a_2

internal object DriverSDKPresenterTripFinishedFailureLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        a_2.a.o("DriverSDKs").c(throwable)
    }
}
