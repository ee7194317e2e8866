/*
 * Interface that extends the Navigation SDK's Navigator without adding any members.
 */
package th.co.selrira.odrd.driver.managers.models

import com.google.android.libraries.navigation.Navigator

interface DriverNavigator : Navigator
