/*
 * Handles a failed trip fetch. It first passes the throwable to a_2.a.o("DriverSDKs").c, then
 * reports it to the required listener with an error code mapped by the presenter's
 * errorDisplayMapper.
 */
package th.co.selrira.odrd.driver.presentation

import fk.a_2
import th.co.selrira.odrd.driver.domain.models.TripInfo
import th.co.selrira.odrd.driver.managers.interfaces.CommonListener

internal class DriverSDKPresenterFetchTripFailure(
    private val listener: CommonListener<TripInfo>,
    private val presenter: DriverSDKPresenter
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        a_2.a.o("DriverSDKs").c(throwable)
        listener.onFail(
            errorCode = presenter.errorDisplayMapper.transform(throwable),
            exception = throwable
        )
    }
}
