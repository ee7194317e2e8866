/*
 * Exposes a function that builds a new DriverSDKPresenter for the given Application on every call.
 */
package th.co.selrira.odrd.driver.presentation

import android.app.Application

internal val createDriverSDKPresenter: (Application) -> DriverSDKPresenter = { application ->
    DriverSDKPresenter(application)
}
