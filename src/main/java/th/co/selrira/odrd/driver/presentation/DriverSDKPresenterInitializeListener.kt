/*
 * Adapts OnInitializeSDKsListener to two constructor lambdas. A ready Navigator goes to
 * onNavigatorReady, and a NavigatorErrorCode integer goes to onNavigatorError. Both are forwarded
 * as received, with no checks or state in between.
 */
package th.co.selrira.odrd.driver.presentation

import com.google.android.libraries.navigation.Navigator
import th.co.selrira.odrd.driver.managers.interfaces.OnInitializeSDKsListener
import th.co.selrira.odrd.driver.managers.models.NavigatorErrorCode

internal class DriverSDKPresenterInitializeListener(
    private val onNavigatorReady: (Navigator) -> Unit,
    private val onNavigatorError: (Int) -> Unit
) : OnInitializeSDKsListener {

    override fun onNavigatorError(@NavigatorErrorCode errorCode: Int) {
        return onNavigatorError.invoke(errorCode)
    }

    override fun onNavigatorReady(navigator: Navigator) {
        return onNavigatorReady.invoke(navigator)
    }
}
