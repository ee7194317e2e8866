package th.co.selrira.odrd.driver.presentation

/**
 * Holds no state, so one instance serves every reject call.
 */
internal object DriverSDKPresenterRejectJobIgnored : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // The failure is ignored.
    }
}
