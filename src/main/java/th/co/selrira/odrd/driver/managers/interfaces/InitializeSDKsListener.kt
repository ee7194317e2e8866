/*
 * Callback pair for SDK setup: a ready Navigator on success, or an integer annotated with
 * NavigatorErrorCode on failure.
 */
package th.co.selrira.odrd.driver.managers.interfaces

import com.google.android.libraries.navigation.Navigator

import th.co.selrira.odrd.driver.managers.models.NavigatorErrorCode

interface InitializeSDKsListener {
    fun onNavigatorReady(navigator: Navigator)
    fun onNavigatorError(@NavigatorErrorCode errorCode: Int)
}
