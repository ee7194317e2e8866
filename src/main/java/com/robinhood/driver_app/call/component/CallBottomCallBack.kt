/*
 * Host-side receiver for the call bar's accept, reject, mute and speaker taps.
 */
package com.robinhood.driver_app.call.component

interface CallBottomCallBack {
    fun onAcceptCall()

    fun onSetMuteCall(isEnable: Boolean)

    fun onRejectCallCall()

    fun onSpeakerPhone(isEnable: Boolean)
}
