package th.co.selrira.odrd.driver.presentation

import th.co.selrira.odrd.driver.managers.interfaces.CommonVoidListener

/**
 * Callback for failed vehicle update operations.
 * Notifies the listener about vehicle update failures with appropriate error codes.
 */
internal class UpdateVehicleFailureCallback(
    private val listener: CommonVoidListener,
    private val presenter: DriverSDKPresenter
) : Function1<Throwable, Unit> {

    /**
     * The error code comes from the presenter's errorDisplayMapper, and the original throwable is
     * passed on unchanged.
     */
    override fun invoke(e: Throwable) {
        listener.onFail(
            presenter.errorDisplayMapper.transform(e),
            e
        )
    }
}
