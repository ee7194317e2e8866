/*
 * Application entry point that builds the shared CallManager2 in onCreate and holds the
 * process-wide calling callback.
 */
package com.robinhood.driver_app

import android.app.Application
import com.robinhood.driver_app.call.component.CallingCallBack
import robinhood.call.CallManager2

class AndroidApplication : Application() {

    companion object {
        var callingCallBack: CallingCallBack? = null

        /**
         * Assigned in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var robinhoodCall: CallManager2
    }

    override fun onCreate() {
        super.onCreate()

        robinhoodCall = CallManager2.Factory.getInstance(this)
    }

}
