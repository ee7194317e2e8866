/*
 * Opens the shared call screen with the action box in mode 1, rendered after super.onCreate, so it
 * replaces any mode restored from a resume extra.
 */
package com.robinhood.driver_app.call

import android.annotation.SuppressLint
import android.os.Bundle

class InComingCallActivity : CallActivity() {

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()

    }

    private fun initUI() {
        boxCallingActionBottom.renderItem(1, this)
    }


}
