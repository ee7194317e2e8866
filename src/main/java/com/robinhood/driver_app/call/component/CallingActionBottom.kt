/*
 * Call-control bar that shows either an incoming-call box or an in-call box and forwards button
 * taps to a CallBottomCallBack. renderItem stores the callback and mode, writes the mode to
 * RobinhoodCallUtils.instance and switches boxes. Taps arriving before renderItem are dropped.
 * Mute and speaker taps flip local flags mirrored into the buttons' selected state. onResumeCall
 * reloads both flags from RobinhoodCallUtils.instance.
 */
package com.robinhood.driver_app.call.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.robinhood.driver_app.call.RobinhoodCallUtils
import th.`in`.robinhood.driver.R

class CallingActionBottom : BaseView, View.OnClickListener {
    lateinit var imvMute: ImageView
    lateinit var imvSound: ImageView
    lateinit var imvInCallEndCall: ImageView
    lateinit var imvEndCall: ImageView
    lateinit var imvAcceptCall: ImageView
    lateinit var boxInCall: View
    lateinit var boxIncomingCall: View
    /**
     * Stays null until renderItem, so earlier taps only change local state.
     */
    private var mCallBack: CallBottomCallBack? = null
    /**
     * initUI runs from the base constructor before these initializers, which then set both flags
     * to false again.
     */
    var isMuteCall: Boolean = false
    var isSpeakerPhone: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(
        context: Context, attributeSet: AttributeSet?, defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr)

    /**
     * MODE_CALLING shows the incoming box; any other value, including MODE_IN_CALL, shows the
     * in-call box.
     */
    private fun setCallingMode(mode: Int) {
        boxIncomingCall.visibility = if (mode == MODE_CALLING) View.VISIBLE else View.GONE
        boxInCall.visibility = if (mode == MODE_CALLING) View.GONE else View.VISIBLE
    }


    companion object {
        const val MODE_IN_CALL = 0
        const val MODE_CALLING = 1
    }

    override fun getLayoutId(): Int {
        return R.layout.box_calling_bottom
    }

    override fun initUI() {
        imvEndCall = findViewById(R.id.imvEndCall)
        imvAcceptCall = findViewById(R.id.imvAcceptCall)
        imvMute = findViewById(R.id.imvMute)
        imvSound = findViewById(R.id.imvSound)
        imvInCallEndCall = findViewById(R.id.imvInCallEndCall)
        boxIncomingCall = findViewById(R.id.boxIncomingCall)
        boxInCall = findViewById(R.id.boxInCall)

        imvEndCall.setOnClickListener(this)
        imvAcceptCall.setOnClickListener(this)
        imvMute.setOnClickListener(this)
        imvSound.setOnClickListener(this)
        imvInCallEndCall.setOnClickListener(this)
        imvMute.isSelected = isMuteCall
        imvSound.isSelected = isSpeakerPhone

    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View?) {
        // Matches by reference against the bound views, and both end-call buttons report a reject.
        when (view) {
            imvEndCall, imvInCallEndCall -> {
                mCallBack?.onRejectCallCall()
            }
            imvAcceptCall -> {
                mCallBack?.onAcceptCall()
            }
            imvMute -> {
                // The flag flips before the callback, so the listener receives the new mute state.
                isMuteCall = !isMuteCall
                mCallBack?.onSetMuteCall(isMuteCall)
                imvMute.isSelected = isMuteCall
            }
            imvSound -> {
                isSpeakerPhone = !isSpeakerPhone
                mCallBack?.onSpeakerPhone(!isSpeakerPhone)
                imvSound.isSelected = isSpeakerPhone

            }
        }
    }

    fun onResumeCall() {
        // A null value in RobinhoodCallUtils becomes false; imvMute and imvSound are already bound
        // because initUI ran in the constructor.
        isMuteCall = RobinhoodCallUtils.instance.misMuteCall ?: false
        isSpeakerPhone = RobinhoodCallUtils.instance.misSpeakerPhone ?: false
        imvMute.isSelected = isMuteCall
        imvSound.isSelected = isSpeakerPhone
    }

    fun renderItem(mode: Int, callBack: CallBottomCallBack) {
        // Records the mode on the shared RobinhoodCallUtils.instance as well as in this view.
        RobinhoodCallUtils.instance.mCallingMode = mode
        mCallBack = callBack
        setCallingMode(mode)
    }
}
