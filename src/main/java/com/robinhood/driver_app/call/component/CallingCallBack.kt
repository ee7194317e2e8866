/*
 * Callbacks for an end request, a DirectCall connecting and the call ending.
 */
package com.robinhood.driver_app.call.component

import com.sendbird.calls.DirectCall

interface CallingCallBack {
    fun onEndCall()

    fun onConnected(call: DirectCall)

    fun onEnded()
}
