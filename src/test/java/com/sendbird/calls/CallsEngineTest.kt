/*
 * Drives the calls engine end to end through the SendBirdCall facade under Robolectric, with a
 * fresh CallsServer started before each test and stopped after it. Each test signs the global
 * engine in with signIn, and most build a separate SendBirdCallMain through otherDevice to act as
 * the remote party in the same process. Results arrive in callbacks on the main looper that set
 * local flags, and waitFor idles that looper between checks until a flag turns true. The tests
 * cover push registration and delivery, a direct call's lifecycle with mute and recording,
 * push-driven ringing, rooms with invitations, and error codes.
 */
package com.sendbird.calls

import android.app.Application
import android.os.Looper
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.SendBirdCallMain
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import replacement.calls.CallsServer

/** The calls engine through SendBirdCall, as CallManager2 drives it, against the loopback calls service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallsEngineTest {
    /**
     * Replaced in start() before every test, so tokens and recorded pushes never carry from one
     * test to the next.
     */
    private lateinit var server: CallsServer
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = CallsServer().start()
    }

    /**
     * Runs after every test, including one that failed, so the server is always stopped.
     */
    @After
    fun stop() = server.stop()

    /**
     * Polls condition until it is true and fails with "timed out" after 15 seconds. Each pass
     * idles the main looper so queued callbacks run and set the flags that condition reads, then
     * sleeps 10 ms so background work can progress. Without the idle, callbacks posted to the main
     * looper would not run and most waits would time out.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            // Checked only while the condition is false, so a condition that is already true
            // returns at once.
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Initializes the global SendBirdCall for appId and authenticates userId, returning the
     * signed-in user. By default the token is one the server issued for that same user. The
     * callback asserts there is no error, so this helper only suits sign-ins that are expected to
     * succeed.
     */
    private fun signIn(appId: String, userId: String, token: String? = server.issueAccessToken(userId)): User {
        var user: User? = null
        SendBirdCall.init(app, appId)
        SendBirdCall.authenticate(AuthenticateParams(userId).setAccessToken(token)) { u, e -> assertNull(e); user = u }
        waitFor { user != null }
        return user!!
    }

    /** Another device: a second engine signed in as userId. */
    private fun otherDevice(appId: String, userId: String) = SendBirdCallMain(app, appId).also { main ->
        var done = false
        // Unlike signIn, this sign-in sends no access token and uses its own engine instance, so a
        // second user of the same app can run beside the global one.
        main.authenticate(appId, AuthenticateParams(userId)) { _, e -> assertNull(e); done = true }
        waitFor { done }
    }

    /**
     * Signs in, registers a push token, then has a second device dial the driver. The test passes
     * once the server has recorded a push for that token, which shows the registration reached the
     * server.
     */
    @Test
    fun authenticateAndRegisterPushToken() {
        assertEquals("driver", signIn("d1", "driver").userId)
        assertEquals("driver", SendBirdCall.currentUser?.userId)
        var done = false
        SendBirdCall.registerPushToken("fcm-d1", false) { e -> assertNull(e); done = true }
        waitFor { done }
        // The returned call and the handler are not used; only the push the server records for the
        // driver's token matters here.
        otherDevice("d1", "rider").dial(DialParams("driver"), null)
        waitFor { server.pushesFor("fcm-d1").isNotEmpty() }
    }

    /**
     * Runs a full direct call. The rider device accepts audio-only as soon as it rings, and the
     * driver dials, mutes, records locally and ends, with each step checked from both sides.
     */
    @Test
    fun dialConnectMuteRecordEnd() {
        val rider = otherDevice("d2", "rider")
        var riderCall: DirectCall? = null
        // Registered before the driver signs in and dials, so the rider's ringing handler is
        // already in place when the call arrives.
        rider.addListener("t", object : SendBirdCallListener() {
            override fun onRinging(call: DirectCall) {
                riderCall = call
                call.accept(AcceptParams().setCallOptions(CallOptions().setVideoEnabled(false)))
            }
        })
        signIn("d2", "driver")
        val events = mutableListOf<String>()
        var dialed: DirectCall? = null
        val options = CallOptions().setVideoEnabled(false).setAudioEnabled(true)
        // dial returns the DirectCall at once and also passes it to the handler. The listener is
        // attached afterwards, so the test relies on the established and connected events coming
        // later than that.
        val call = SendBirdCall.dial(DialParams("rider").setVideoCall(false).setCallOptions(options)) { c, e -> assertNull(e); dialed = c }!!
        call.setListener(object : DirectCallListener() {
            override fun onEstablished(call: DirectCall) { events += "established" }
            override fun onConnected(call: DirectCall) { events += "connected" }
            override fun onEnded(call: DirectCall) { events += "ended" }
        })
        waitFor { "connected" in events }
        // An exact list: established must come before connected, and no other tracked event, such
        // as ended, may have fired yet.
        assertEquals(listOf("established", "connected"), events)
        assertTrue(call is DirectCallImpl)
        assertSame(call, dialed)
        // The engine keeps the call registered under its id, so the lookup yields the same object
        // rather than a copy.
        assertSame(call, SendBirdCall.getCall(call.callId!!))

        // Muting takes effect locally at once, but the rider learns of it only through signaling,
        // hence the wait on the rider's view of remote audio.
        assertTrue(call.muteMicrophone())
        assertFalse(call.isLocalAudioEnabled)
        waitFor { riderCall?.isRemoteAudioEnabled == false }

        var recordingId: String? = null
        var recorded: String? = null
        SendBirdCall.addRecordingListener("r", object : RecordingListener {
            override fun onRecordingSucceeded(call: DirectCall, recordingId: String, recordingOptions: RecordingOptions, outputFilePath: String) { recorded = outputFilePath }
            override fun onRecordingFailed(call: DirectCall, recordingId: String, e: SendBirdException) = throw e
        })
        // Recordings go under the app's files directory; once recording stops, the test checks
        // that the reported output file exists.
        val dir = File(app.filesDir, "rec").path
        call.startRecording(RecordingOptions(RecordingOptions.RecordingType.LOCAL_REMOTE_AUDIOS, dir, "call")) { id, e -> assertNull(e); recordingId = id }
        waitFor { recordingId != null }
        assertEquals(RecordingStatus.RECORDING, call.localRecordingStatus)
        // The recording status also reaches the peer, so the rider sees the driver's side as
        // recording remotely.
        waitFor { riderCall?.remoteRecordingStatus == RecordingStatus.RECORDING }
        // stopRecording answers synchronously, but the output path comes later through
        // onRecordingSucceeded.
        assertTrue(call.stopRecording(recordingId!!))
        waitFor { recorded != null }
        assertTrue(File(recorded!!).exists())

        // The driver ends the call, so both sides must report the driver as endedBy with a
        // COMPLETED result.
        call.end()
        waitFor { "ended" in events && riderCall!!.isEnded }
        assertEquals("driver", call.endedBy?.userId)
        assertEquals(DirectCallEndResult.COMPLETED, call.endResult)
        assertEquals("driver", riderCall!!.endedBy?.userId)
        assertEquals(DirectCallEndResult.COMPLETED, riderCall!!.endResult)
    }

    /**
     * Reaches a signed-out driver only through push. The same push handled twice must ring once,
     * an unrelated payload is refused, and a hang-up made while signed out must reach the ringing
     * call after the next sign-in.
     */
    @Test
    fun incomingDialByPushRingsOnceAndMissedEndIsReplayedAtSignIn() {
        signIn("d2p", "driver")
        var done = false
        SendBirdCall.registerPushToken("fcm-d2", true) { e -> assertNull(e); done = true }
        waitFor { done }
        // The deauthenticate callback sets done back to false, so waiting for !done waits until
        // sign-out has completed.
        SendBirdCall.deauthenticate { done = false }
        waitFor { !done }
        val rings = mutableListOf<DirectCall>()
        SendBirdCall.addListener("ring", object : SendBirdCallListener() {
            override fun onRinging(call: DirectCall) { rings += call }
        })
        val riderCall = otherDevice("d2p", "rider").dial(DialParams("driver"), null)!!
        waitFor { server.pushesFor("fcm-d2").isNotEmpty() }
        val push = server.pushesFor("fcm-d2").first()
        // Both calls return true because the payload is recognised as a calls push each time; the
        // duplicate must still not cause a second ring.
        assertTrue(SendBirdCall.handleFirebaseMessageData(push))
        assertTrue(SendBirdCall.handleFirebaseMessageData(push))
        waitFor { rings.isNotEmpty() }
        // The extra sleep and idle give a duplicate ring time to be delivered before the count is
        // checked; without them a second ring could land after the assertion.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, rings.size)
        assertEquals("rider", rings[0].caller?.userId)
        // A map without calls data is not handled and returns false.
        assertFalse(SendBirdCall.handleFirebaseMessageData(mapOf("other" to "data")))

        // The rider hangs up while the driver is signed out: only the command list at the next sign-in brings the end.
        waitFor { riderCall.callId != null }
        riderCall.end()
        // The second push, for the end, shows the server sent it; that push is never handed to the
        // engine.
        waitFor { server.pushesFor("fcm-d2").size == 2 }
        signIn("d2p", "driver")
        waitFor { rings[0].isEnded }
    }

    /**
     * Room flow: create a room, enter with video off, find the room through a list query, invite
     * the rider, and see the acceptance on the inviter's room listener.
     */
    @Test
    fun roomCreateEnterListInvite() {
        val rider = otherDevice("d3", "rider")
        var received: RoomInvitation? = null
        rider.addListener("t", object : SendBirdCallListener() {
            override fun onRinging(call: DirectCall) {}
            override fun onInvitationReceived(invitation: RoomInvitation) { received = invitation }
        })
        signIn("d3", "driver")
        var room: Room? = null
        SendBirdCall.createRoom(RoomParams(RoomType.SMALL_ROOM_FOR_VIDEO)) { r, e -> assertNull(e); room = r }
        waitFor { room != null }
        var entered = false
        room!!.enter(EnterParams().setVideoEnabled(false)) { e -> assertNull(e); entered = true }
        waitFor { entered }
        assertTrue(room!!.isEntered())
        assertEquals("driver", room!!.getLocalParticipant()?.user?.userId)

        var listed: List<Room>? = null
        SendBirdCall.createRoomListQuery(RoomListQuery.Params().setType(RoomType.SMALL_ROOM_FOR_VIDEO)).next { rooms, e -> assertNull(e); listed = rooms }
        waitFor { listed != null }
        // single() fails if more than one room is listed, and assertSame requires the query to
        // return the Room object the engine already holds.
        assertSame(room, listed!!.single())

        val accepted = mutableListOf<String>()
        room!!.addListener("l", object : RoomListener {
            override fun onInvitationAccepted(roomInvitation: RoomInvitation) { accepted += roomInvitation.invitee.userId }
        })
        room!!.sendInvitation("rider") { _, e -> assertNull(e) }
        waitFor { received != null }
        assertEquals(room!!.roomId, received!!.room.roomId)
        assertEquals("driver", received!!.inviter.userId)
        // Accepts with null params; the acceptance reaches the driver through
        // onInvitationAccepted, carrying the invitee's id.
        received!!.accept(null)
        waitFor { accepted.isNotEmpty() }
        assertEquals(listOf("rider"), accepted)
        // exit updates isEntered synchronously, which is why it is checked right away with no
        // wait.
        room!!.exit()
        assertFalse(room!!.isEntered())
    }

    /**
     * Errors come back through the callbacks. A forged token gives 400302 and leaves no current
     * user. Dialing a user the server does not know gives 400201 to the dial handler, fires
     * onEnded, and leaves DIAL_FAILED as the end result.
     */
    @Test
    fun failedRequestsReachTheHandlers() {
        // A real token is issued for driver but not sent, so the only difference from a working
        // sign-in is the token value.
        server.issueAccessToken("driver")
        SendBirdCall.init(app, "err")
        var error: SendBirdException? = null
        SendBirdCall.authenticate(AuthenticateParams("driver").setAccessToken("forged")) { _, e -> error = e }
        waitFor { error != null }
        assertEquals(400302, error!!.code)
        assertNull(SendBirdCall.currentUser)

        signIn("err", "driver")
        error = null
        var ended: DirectCall? = null
        // dial still returns a call object although the dial fails, so a listener can be attached
        // and see the end.
        val call = SendBirdCall.dial(DialParams("nobody")) { c, e -> assertNull(c); error = e }!!
        call.setListener(object : DirectCallListener() {
            override fun onConnected(call: DirectCall) {}
            override fun onEnded(call: DirectCall) { ended = call }
        })
        // Waits for both the handler error and onEnded, since either may arrive first.
        waitFor { error != null && ended != null }
        assertEquals(400201, error!!.code)
        assertEquals(DirectCallEndResult.DIAL_FAILED, call.endResult)
    }
}
