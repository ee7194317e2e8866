/*
 * Shows the in-call screen for a Sendbird DirectCall and keeps its title, duration label and
 * bottom action box in step with shared call state in RobinhoodCallUtils.instance. onCreate binds
 * the views, registers this screen as the app-wide calling callback, and with the "RESUME_CALL"
 * extra restores the saved action-box mode and timer. Accepting a call binds listeners on
 * AndroidApplication.robinhoodCall before accepting, so connecting starts the duration timer and
 * ending stops it. The timer ticks off the main thread and posts each label update back through
 * runOnUiThread. Subclasses pick the initial action-box mode after super.onCreate.
 */
package com.robinhood.driver_app.call

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.robinhood.driver_app.AndroidApplication
import com.robinhood.driver_app.call.component.CallBottomCallBack
import com.robinhood.driver_app.call.component.CallingActionBottom
import com.robinhood.driver_app.call.component.CallingCallBack
import com.robinhood.driver_app.utils.CommonUtils
import com.robinhood.driver_app.utils.TimeUtils
import com.sendbird.calls.DirectCall
import th.`in`.robinhood.driver.R
import java.util.Timer
import java.util.TimerTask

open class CallActivity : Activity(), CallBottomCallBack, CallingCallBack {
    lateinit var tvDuration: TextView

    lateinit var imvBack: ImageView
    lateinit var tvTitle: TextView
    lateinit var imvCallingUser: ImageView
    /**
     * renderItem takes a mode number: 0 is used after accepting a call, 1 by the incoming screen,
     * and a resumed call reuses mCallingMode.
     */
    lateinit var boxCallingActionBottom: CallingActionBottom

    private val TAG = CallActivity::class.java.simpleName
    /**
     * Becomes true only once the call reports a nonzero duration; it chooses between the two
     * status titles.
     */
    var isConnected: Boolean = false

    /**
     * Null while no timer runs; the null check in setCallDurationTimer stops repeated connect
     * callbacks from starting a second timer.
     */
    var mCallDurationTimer: Timer? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calling)
        // The onEnded listener bound in onAcceptCall reaches the screen through this shared
        // callback, so the most recently created call screen receives the end event.
        AndroidApplication.callingCallBack = this

        // Must run before processArgument, which reads the lateinit views; an earlier read throws
        // UninitializedPropertyAccessException.
        initUI()
        processArgument()

        imvBack.setOnClickListener {
            RobinhoodCallUtils.instance.showBubble()
            finish()
        }
        RobinhoodCallUtils.instance.updateInCall(true)
    }

    private fun initUI() {
        RobinhoodCallUtils.instance.isRinging = false
        imvBack = findViewById(R.id.imvBack)
        tvDuration = findViewById(R.id.tvDuration)
        tvTitle = findViewById(R.id.tvTitle)
        imvCallingUser = findViewById(R.id.imvCallingUser)
        boxCallingActionBottom = findViewById(R.id.boxCallingActionBottom)
        // tvSpeaker and tvMicro are declared at the end of the class.
        tvSpeaker = findViewById(R.id.tvSpeaker)
        tvMicro = findViewById(R.id.tvMicro)
    }

    private fun processArgument() {
        val data = intent.getStringExtra("DATA")
        // A missing or different extra leaves the fresh layout, and the subclass then sets the
        // mode.
        if (data != null && data == "RESUME_CALL") {
            boxCallingActionBottom.onResumeCall()
            // A null mode falls back to 1, and mode 1 shows an empty duration with no timer.
            var type: Int = RobinhoodCallUtils.instance.mCallingMode ?: 1
            boxCallingActionBottom.renderItem(type, this)
            if (RobinhoodCallUtils.instance.mCallingMode != 1) {
                val call = AndroidApplication.robinhoodCall.directCall
                call?.let { call ->
                    setCallDurationTimer(call)
                }
            } else {
                tvDuration.text = ""
            }
            setOnConnectedTitle()
        }
    }

    fun setCallingDuration(timeDuration: String) {
        tvDuration.text = timeDuration
    }


    private fun setCallDurationTimer(call: DirectCall) {
        val duration = call.duration
        // A zero duration counts as not yet connected: nothing changes and no timer starts, so a
        // later onConnected call must retry.
        if (duration == 0L) {
            return
        }
        isConnected = true
        setOnConnectedTitle()
        if (mCallDurationTimer == null) {
            mCallDurationTimer = Timer()
            mCallDurationTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the timer's own thread, and views may only be
                    // touched on the main thread.
                    runOnUiThread {
                        setCallingDuration(
                            TimeUtils.getTimeString(call.duration)
                        )
                    }
                }
            }, 0, 1000)
        }
    }

    /**
     * Does nothing when no timer exists; clearing the field lets a later connect start a new
     * timer.
     */
    private fun cancelCallDurationTimer() {
        mCallDurationTimer?.let {
            it.cancel()
            mCallDurationTimer = null
        }
    }


    private fun setOnConnectedTitle() {
        // Null flags in the shared state count as false.
        val isMuted = RobinhoodCallUtils.instance.misMuteCall ?: false
        val isSpeaker = RobinhoodCallUtils.instance.misSpeakerPhone ?: false
        // While either flag is set, the fixed mute title replaces the connection status.
        if (isMuted || isSpeaker) {
            setOnMuteTitle()
        } else {
            val title =
                if (isConnected)
                    "กำลังอยู่ในสาย"
                else "กำลังโทร"
            tvTitle.text = title
        }

    }

    private fun setOnMuteTitle() {
        tvTitle.text = "โทรฟรี"
    }

    override fun onAcceptCall() {

        RobinhoodCallUtils.instance.isRinging = false

        val call = AndroidApplication.robinhoodCall.directCall
        val callId = call?.callId
        // With no current call or id, nothing is accepted and the error callback is not
        // invoked. The listeners are bound first, so that connecting starts the recording.
        if (call != null && callId != null) {
            // When the call ends, the bubble is hidden and the timer stopped before the end event
            // is forwarded to the registered callback.
            AndroidApplication.robinhoodCall.bindCallListener(
                callId = callId,
                onEstablished = {
                    CommonUtils.log(TAG, ">>>on native onEstablished CALL ------->")
                },
                onConnected = {
                    setCallDurationTimer(call)
                    CommonUtils.log(TAG, ">>>on native connected CALL ------->")
                }, onReconnecting = {
                    CommonUtils.log(TAG, ">>>on native onReconnecting CALL ------->")
                },
                onEnded = {
                    RobinhoodCallUtils.instance.hideBubble()
                    cancelCallDurationTimer()
                    CommonUtils.log(TAG, ">>>on native end CALL ------->")
                    AndroidApplication.callingCallBack?.onEndCall()
                }
            )
            // The success callback does nothing, and a failure is only logged, so the screen stays
            // open.
            AndroidApplication.robinhoodCall.acceptCall({}, {
                CommonUtils.log(TAG, ">>>acceptCall CALL ERROR------->" + it)
            })
        }
        // This renders right away, without waiting for the call to connect.
        boxCallingActionBottom.renderItem(0, this)

    }

    override fun onRejectCallCall() {
        RobinhoodCallUtils.instance.endCall()
        finish()
    }

    override fun onEndCall() {
        RobinhoodCallUtils.instance.updateInCall(false)
        finish()
        // finish() does not return early, so the flag is still reset.
        isConnected = false

    }

    override fun onSetMuteCall(isEnable: Boolean) {
        // With isEnable true, false is passed to setMuteCall and the mute title is shown; with
        // false the reverse happens.
        RobinhoodCallUtils.instance.setMuteCall(!isEnable)
        if (isEnable) {
            tvMicro.text = "เปิดไมโครโฟน"
            setOnMuteTitle()
        } else {
            tvMicro.text = "ปิดไมโครโฟน"
            setOnConnectedTitle()
        }
    }

    override fun onSpeakerPhone(isEnable: Boolean) {
        RobinhoodCallUtils.instance.setSpeakerPhone(isEnable)
        if (!isEnable) {
            tvSpeaker.text = "ปิดลำโพง"
            setOnMuteTitle()
        } else {
            tvSpeaker.text = "เปิดลำโพง"
            setOnConnectedTitle()
        }
    }

    override fun onBackPressed() {
        // The call is left running, and the bubble lets the user return to it.
        RobinhoodCallUtils.instance.showBubble()
        finish()
    }

    override fun onDestroy() {
        cancelCallDurationTimer()
        super.onDestroy()
    }

    override fun onConnected(call: DirectCall) {
        // This is the same zero-duration-guarded path as the onConnected listener bound in
        // onAcceptCall.
        setCallDurationTimer(call)
    }

    override fun onEnded() {
        // Unlike onEndCall, this does not clear the in-call flag set in onCreate.
        cancelCallDurationTimer()
        finish()
        isConnected = false

    }

    lateinit var tvMicro: TextView
    lateinit var tvSpeaker: TextView


}
