/*
 * Handles a failed vehicle creation by reporting the throwable to an optional listener, using an
 * error code mapped by the presenter's errorDisplayMapper, and then passing it to
 * a_2.a.o("DriverSDKs").c.
 */
package th.co.selrira.odrd.driver.presentation

import fk.a_2
import th.co.selrira.odrd.driver.domain.models.VehicleNewDisplay
import th.co.selrira.odrd.driver.managers.interfaces.CommonListener

internal class DriverSDKPresenterCreateVehicleFailure(
    private val listener: CommonListener<VehicleNewDisplay>?,
    private val presenter: DriverSDKPresenter
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // When listener is null the report is skipped, but the a_2 call below still runs.
        listener?.onFail(
            errorCode = presenter.errorDisplayMapper.transform(throwable),
            exception = throwable
        )
        a_2.a.o("DriverSDKs").c(throwable)
    }
}
