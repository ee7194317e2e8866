package th.co.selrira.odrd.driver.presentation

import th.co.selrira.odrd.driver.managers.interfaces.CommonVoidListener

/**
 * Callback for successful vehicle update operations.
 * Notifies the listener about successful vehicle updates.
 */
internal class UpdateVehicleSuccessCallback(
    private val listener: CommonVoidListener
) : Function0<Unit> {

    /**
     * Implemented as Function0 so it can be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        onSuccess()
    }

    fun onSuccess() = listener.onSuccess()
}
