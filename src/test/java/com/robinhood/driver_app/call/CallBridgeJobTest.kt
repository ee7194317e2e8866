/*
 * Runs the in-app call bridge end to end through MainActivity's driver method channel, against a
 * call server and a call API server shared by the whole class. Before each test, the call manager,
 * audio file controller and call utilities singletons are rebuilt and a new MainActivity is set
 * up. channel sends a method call and waits for its answer, sentToHost reads what the bridge sent
 * back toward Flutter, and rider signs in a second call client in the same process. The tests
 * cover sign-in, outgoing calls with recording upload and retry, the incoming-call screen, ringing
 * with no activity, leftover recordings and push messages.
 */
package com.robinhood.driver_app.call

import android.os.Bundle
import android.os.Looper
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.robinhood.driver_app.fcm.FCMService
import com.sendbird.calls.AudioDevice
import com.google.firebase.messaging.FirebaseMessaging
import com.robinhood.driver_app.AndroidApplication
import com.robinhood.driver_app.Constant
import com.robinhood.driver_app.MainActivity
import com.robinhood.driver_app.api.retrofitapi.ApiService
import com.robinhood.driver_app.server.CallApiServer
import com.sendbird.calls.AcceptParams
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.SendBirdCallMain
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacement.calls.CallsServer
import robinhood.call.CallManager2
import java.io.File
import java.util.concurrent.TimeUnit

/** The call bridge from the start, driven through the Flutter stand-in's "driver" channel. */
@RunWith(RobolectricTestRunner::class)
class CallBridgeJobTest {
    companion object {
        // One pair of servers for the class: the app's singletons keep the URLs they first read.
        val calls: CallsServer by lazy { CallsServer().start() }
        val api: CallApiServer by lazy {
            // The URL properties are set as soon as this server starts, so they exist before any
            // app code in the first test reads them.
            CallApiServer(calls).start().also { server ->
                listOf(ApiService.API_URL_SETTING, ApiService.PUBLISH_API_URL_SETTING, RobinhoodCallUtils.IN_APP_CALL_URL_SETTING)
                    .forEach { System.setProperty(it, server.url) }
            }
        }
    }

    private lateinit var activity: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Touching both lazies starts the servers and sets the URL properties before the
        // singletons below are built.
        calls; api
        // Clearing and rebuilding the singletons gives each test its own call manager and call
        // state, so a sign-in or call from an earlier test does not carry over.
        CallManager2.Factory.clearInstance()
        controller.AudioFileController.clearInstance()
        AndroidApplication.robinhoodCall = CallManager2.Factory.getInstance(app)
        RobinhoodCallUtils.single = RobinhoodCallUtils()
        // The activity is built after the singletons are replaced, so the activity checks in the
        // tests see the new call utilities instance.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    /**
     * Polls condition for up to 15 s. Between checks it idles the main looper so posted callbacks
     * run, and sleeps 10 ms so network threads can progress. Past the deadline it fails with
     * "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun channel(method: String, args: Any?): Any? {
        // "none" stays until one of the Result methods runs; null is a real answer for several
        // methods, so it cannot serve as the marker.
        var answer: Any? = "none"
        activity.flutterEngine!!.dartExecutor.sendFromHost(Constant.DRIVER_CHANEL, MethodCall(method, args), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            // Errors come back as "error CODE" strings, so tests compare them with plain equality.
            override fun error(code: String, message: String?, details: Any?) { answer = "error $code" }
            override fun notImplemented() { answer = "notImplemented" }
        })
        waitFor { answer != "none" }
        return answer
    }

    private fun sentToHost(method: String) =
        activity.flutterEngine!!.dartExecutor.sentToHost.map { it[1] as MethodCall }.filter { it.method == method }.map { it.arguments }

    private fun setUser(userId: String) {
        // The channel answers before sign-in completes, so the wait below polls until the call
        // manager reports that it is authenticated.
        assertEquals("SET_USER_SUCCESS", channel("setUser", listOf(userId, "Somchai", "http://p/d.png", "-", "bearer-1")))
        waitFor { AndroidApplication.robinhoodCall.isAuthenticated() }
    }

    /** Another device in this process, signed in as userId, that answers calls when told. */
    private fun rider(userId: String, onRinging: (DirectCall) -> Unit = {}) = SendBirdCallMain(app, "rider-app").also { main ->
        var done = false
        // Authentication is asynchronous: the callback asserts there was no error and sets done,
        // and waitFor holds until it fires.
        main.authenticate("rider-app", AuthenticateParams(userId)) { _, e -> assertEquals(null, e); done = true }
        waitFor { done }
        // Each ringing call is passed to onRinging, which does nothing by default, so calls to
        // this rider only ring unless a test accepts them.
        main.addListener("rider", object : SendBirdCallListener() {
            override fun onRinging(call: DirectCall) = onRinging(call)
        })
    }

    @Test
    fun setUserRegistersAndAuthenticates() {
        // Before any user is set, startCall fails with SYSTEM_DOWN, both as the channel answer and
        // as a startCallListener message.
        assertEquals("error SYSTEM_DOWN", channel("startCall", listOf("rider", "url", "order")))
        assertEquals(listOf("SYSTEM_DOWN"), sentToHost("startCallListener"))
        setUser("driver-a3")
        // The API server stored this user with the nickname DRIVER, not the name passed to
        // setUser.
        assertEquals("DRIVER", api.users["driver-a3"]!!.get("nickname").asString)
        // setUser also registers this device's messaging token for the user.
        assertEquals(FirebaseMessaging.getInstance().token.result, api.deviceTokens["driver-a3"])
        assertEquals("driver-a3", SendBirdCall.currentUser?.userId)
        assertEquals(false, channel("isInCall", null))
        // A bare string instead of a list is rejected with INVALID_ARGUMENTS.
        assertEquals("error INVALID_ARGUMENTS", channel("setUser", "driver-a3"))
        // authenticateUser answers null at once. The new session token reaches the server later,
        // so the count taken here is compared while polling.
        val sessions = api.sessionTokens.size
        assertEquals(null, channel("authenticateUser", null))
        waitFor { api.sessionTokens.size > sessions }
    }

    @Test
    fun startCallDialsWithOrderRecordsAndUploadsWithRetry() {
        var riderCall: DirectCall? = null
        // The rider accepts as soon as its phone rings and keeps the call, so its custom items can
        // be checked.
        rider("rider-a4") { riderCall = it; it.accept(AcceptParams()) }
        setUser("driver-a4")
        val time = TestScheduler()
        // From here Rx computation timers run on the TestScheduler, so the retry delay passes only
        // when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler { time }

        assertEquals("START_CALL_SUCCESS", channel("startCall", listOf("rider-a4", "http://p/r.png", "order-1")))
        // The result also goes out as a startCallListener message, which may arrive after the
        // channel answer.
        waitFor { sentToHost("startCallListener").isNotEmpty() }
        assertEquals("START_CALL_SUCCESS", sentToHost("startCallListener")[0])
        assertEquals(CallingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("Somchai", api.profiles["order-1"]!!.get("driverName").asString)
        // The order id reaches the rider as the call's order_id custom item.
        assertEquals("order-1", riderCall!!.customItems["order_id"])
        val callId = AndroidApplication.robinhoodCall.directCall!!.callId!!
        // The server stores a history entry keyed by this call's id.
        waitFor { callId in api.histories }
        assertEquals(true, channel("isInCall", null))

        // Only the first upload attempt fails.
        api.failNextUploads = 1
        // The call is ended only after recording has started, so there is a recording file to
        // upload.
        waitFor { AndroidApplication.robinhoodCall.directCall!!.localRecordingStatus.name == "RECORDING" }
        // rejectCall on an active call ends it and answers END_CALL.
        assertEquals("END_CALL", channel("rejectCall", null))
        waitFor { api.uploadAttempts == 1 }
        Thread.sleep(500) // the 503 reaches the client, which waits 5 minutes to retry
        // Four minutes is short of the retry delay, so the attempt count must still be 1. One more
        // minute reaches five, and the retry goes through.
        time.advanceTimeBy(4, TimeUnit.MINUTES)
        Thread.sleep(300)
        assertEquals(1, api.uploadAttempts)
        time.advanceTimeBy(1, TimeUnit.MINUTES)
        // Uploaded names start with the call id, and the local recording files are deleted after
        // the successful upload.
        waitFor { api.uploads.keys.any { it.startsWith(callId) } }
        waitFor { controller.AudioFileController.getInstance(app).getFiles()!!.isEmpty() }
        // The last onShowBubble message sent after the call ended is false.
        assertEquals(false, sentToHost("onShowBubble").last())
    }

    @Test
    fun incomingCallScreenAcceptsMutesSpeakerResumesAndEnds() {
        setUser("driver-a5")
        // The rider dials the driver, and the bridge reports ringing once the incoming call
        // arrives.
        val riderCall = rider("rider-a5").dial(DialParams("driver-a5"), null)!!
        waitFor { RobinhoodCallUtils.instance.isRinging }
        // nextStartedActivity also removes the intent from the shadow's queue, so the next check
        // sees only what reStartListenCall starts.
        val incoming = shadowOf(activity).nextStartedActivity
        assertEquals(InComingCallActivity::class.java.name, incoming.component!!.className)
        // reStartListenCall opens the incoming screen again and clears the ringing flag.
        assertEquals(null, channel("reStartListenCall", null))
        assertEquals(InComingCallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(RobinhoodCallUtils.instance.isRinging)
        // The screen is built from the same intent the app started.
        val screen = Robolectric.buildActivity(InComingCallActivity::class.java, incoming).setup().get()
        val bottom = screen.boxCallingActionBottom
        assertEquals(View.VISIBLE, bottom.boxIncomingCall.visibility)

        // Accepting switches the bottom bar from the incoming box to the in-call box at once; the
        // connection and the duration text follow later.
        bottom.imvAcceptCall.performClick()
        assertEquals(View.VISIBLE, bottom.boxInCall.visibility)
        waitFor { screen.isConnected && screen.tvDuration.text.isNotEmpty() }
        // Once connected, the title shows the in-call text.
        assertEquals("กำลังอยู่ในสาย", screen.tvTitle.text)
        val call = AndroidApplication.robinhoodCall.directCall!!
        // Mute turns off local audio and changes the microphone label.
        bottom.imvMute.performClick()
        assertFalse(call.isLocalAudioEnabled)
        assertEquals("เปิดไมโครโฟน", screen.tvMicro.text)
        // The speaker button switches the audio device to speakerphone, which the test has to wait
        // for, and it changes the speaker label.
        bottom.imvSound.performClick()
        waitFor { call.currentAudioDevice == AudioDevice.SPEAKERPHONE }
        assertEquals("ปิดลำโพง", screen.tvSpeaker.text)

        // onResumeCall starts an activity carrying RESUME_CALL in its DATA extra. A CallActivity
        // built from that intent shows mute and speaker still selected.
        assertEquals(null, channel("onResumeCall", null))
        val resumed = shadowOf(activity).nextStartedActivity
        assertEquals("RESUME_CALL", resumed.getStringExtra(Constant.DATA))
        val again = Robolectric.buildActivity(CallActivity::class.java, resumed).setup().get()
        assertTrue(again.boxCallingActionBottom.imvMute.isSelected && again.boxCallingActionBottom.imvSound.isSelected)

        // Ending from the resumed screen ends the rider's side too and finishes the activity.
        again.boxCallingActionBottom.imvInCallEndCall.performClick()
        waitFor { riderCall.isEnded }
        assertTrue(again.isFinishing)
    }

    @Test
    fun incomingCallBeforeAnyActivityIsSetRingsAndEnds() {
        setUser("driver-a9")
        // With no activity set, an incoming call must still ring, and the ringing must stop when
        // the caller hangs up.
        RobinhoodCallUtils.instance.activity = null
        val riderCall = rider("rider-a9").dial(DialParams("driver-a9"), null)!!
        waitFor { RobinhoodCallUtils.instance.isRinging }
        riderCall.end()
        waitFor { !RobinhoodCallUtils.instance.isRinging }
    }

    @Test
    fun recordingLeftFromEarlierRunIsUploadedAfterSignIn() {
        // The file is left in the recording directory before sign-in. Its three bytes must reach
        // the server unchanged under the file's name, and the local file is deleted afterwards.
        val file = File(app.getDir("in-app-call-recording", 0), "call-0_2026-12-15_10-00-00").apply { writeBytes(byteArrayOf(7, 0, -1)) }
        setUser("driver-a8")
        waitFor { !file.exists() }
        assertTrue(byteArrayOf(7, 0, -1).contentEquals(api.uploads[file.name]))
    }

    @Test
    fun pushWithCallDataRingsAndOtherDataIsDropped() {
        setUser("driver-a7")
        // setupService runs the service's onCreate; onNewToken then gives it the token that the
        // call server's pushes are checked against.
        val service = Robolectric.setupService(FCMService::class.java)
        service.onNewToken("fcm-a7")
        assertEquals(null, channel("deAuthenticateUser", null))
        // The dial comes after deAuthenticateUser, and the test waits until the call server has
        // recorded a push for fcm-a7.
        rider("rider-a7").dial(DialParams("driver-a7"), null)
        waitFor { calls.pushesFor("fcm-a7").isNotEmpty() }
        // The device token setUser registered through the call-token API gets the push too.
        val push = calls.pushesFor(FirebaseMessaging.getInstance().token.result).single()

        // A message without call data is ignored: after 300 ms and an idle, nothing is ringing.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("other", "data") }))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(RobinhoodCallUtils.instance.isRinging)
        // Sending the recorded push's key-value pairs back as message data makes the bridge ring
        // and open the incoming screen.
        service.onMessageReceived(RemoteMessage(Bundle().apply { push.forEach { (k, v) -> putString(k, v) } }))
        waitFor { RobinhoodCallUtils.instance.isRinging }
        assertEquals(InComingCallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
