/*
 * Has the same two methods and signatures as InitializeSDKsListener but is declared separately, so
 * neither type implements the other.
 */
package th.co.selrira.odrd.driver.managers.interfaces

import com.google.android.libraries.navigation.Navigator

import th.co.selrira.odrd.driver.managers.models.NavigatorErrorCode

interface OnInitializeSDKsListener {
    fun onNavigatorReady(navigator: Navigator)
    fun onNavigatorError(@NavigatorErrorCode errorCode: Int)
}
