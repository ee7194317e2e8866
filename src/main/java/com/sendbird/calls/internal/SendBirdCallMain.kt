/*
 * Sets up and runs one client session of a calling SDK: it wires an event receiver, a WebSocket
 * client, an API client and a command sender into a call manager and a room manager. It then
 * routes authentication, dialing, room, push-token and custom-item requests through them. All
 * operations share the current user, a client id drawn at random on each init, and the command
 * sender that every outgoing request passes through. User-bound requests such as dialing or push
 * registration need a prior successful authentication; otherwise they report a "User" error to
 * their handler. Incoming push payloads and webhook strings are parsed into commands and fed back
 * into the same command sender, and push-token data is cached in preferences after each successful
 * register or unregister.
 */
package com.sendbird.calls.internal

import android.content.Context

import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.CallOptions
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallLogListQuery
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.RoomListQuery
import com.sendbird.calls.RoomParams
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.client.ApiClient
import com.sendbird.calls.internal.client.CommandRouter
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.client.EventDispatcher
import com.sendbird.calls.internal.client.EventReceiver
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.command.AuthenticateRequest
import com.sendbird.calls.internal.command.AuthenticateResponse
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.PushAckRequest
import com.sendbird.calls.internal.command.RegisterPushTokenRequest
import com.sendbird.calls.internal.command.UnregisterAllPushTokensRequest
import com.sendbird.calls.internal.command.UnregisterPushTokenRequest
import com.sendbird.calls.internal.command.UpdatePushTokenRequest
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsRequest
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsRequest
import com.sendbird.calls.internal.directcall.CallManager
import com.sendbird.calls.internal.model.PushData
import com.sendbird.calls.internal.model.PushDeviceInfo
import com.sendbird.calls.internal.room.RoomManager
import com.sendbird.calls.internal.util.LogCollector
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.PushTokenCachePrefManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.util.UUID

/**
 * The primary constructor builds everything with a default CommandRouter; appId is a var because
 * init(context, appId) can replace it, and later calls to init() reuse the stored value.
 */
class SendBirdCallMain constructor(
    private val context: Context,
    private var appId: String
) : UserContainer {

    /**
     * Set only by the authentication callback and cleared only by the deauthenticate worker
     * thread; every user-bound request reads it once into a local before using it.
     */
    private var _currentUser: User? = null
    override val currentUser: User?
        get() = _currentUser

    /**
     * Every lateinit field here is assigned by the private init, which the init block runs during
     * construction, so they are set before any other method can be called.
     */
    private lateinit var commandSender: CommandSender
    private lateinit var clientId: String
    private lateinit var eventReceiver: EventReceiver
    internal lateinit var callManager: CallManager
        private set
    private lateinit var roomManager: RoomManager
    private lateinit var logCollector: LogCollector
    private lateinit var pushTokenCachePrefManager: PushTokenCachePrefManager

    /**
     * Runs before the secondary constructor's body, so a custom-sender instance is first fully
     * built around a CommandRouter and then rebuilt.
     */
    init {
        init(context, appId)
    }

    /**
     * Replaces the default wiring with the given sender; init draws a new clientId and new
     * managers, so nothing from the first init stays in use.
     */
    constructor(context: Context, appId: String, commandSender: CommandSender) : this(context, appId) {
        init(context, getApiHost(appId), getWsHost(appId), commandSender)
    }

    internal fun getSendBirdCallListeners(): Map<String, SendBirdCallListener> {
        return callManager.getSendBirdCallListeners()
    }

    /**
     * Stores the new appId first so that a later call to init() with no arguments rebuilds against
     * the same app.
     */
    internal fun init(context: Context, appId: String) {
        this.appId = appId
        init(context, getApiHost(appId), getWsHost(appId))
    }

    /**
     * Build order matters: the receiver must exist before the router is wired to it, and the
     * managers need the final sender and the dispatcher to subscribe to.
     */
    private fun init(
        context: Context,
        apiHost: String,
        wsHost: String,
        commandSender: CommandSender = CommandRouter()
    ) {
        Logger.v("[SendBirdCallMain] init(context: $context, apiHost: $apiHost, wsHost: $wsHost, commandSender: $commandSender)")

        // A fresh id on every init; the API client, the WebSocket client and push routing in
        // handleFirebaseMessageData all compare against this value.
        clientId = UUID.randomUUID().toString()

        // 1) EventReceiver
        val eventDispatcher = EventDispatcher()
        eventReceiver = EventReceiver(context, eventDispatcher)
        // 2) WebSocketClient
        val webSocketClient = WebSocketClient(wsHost, clientId)
        // 3) ApiClient
        if (commandSender is CommandRouter) {
            commandSender.init(ApiClient(apiHost, clientId), webSocketClient, eventReceiver)
        }
        // 4) CommandSender
        this.commandSender = commandSender

        // Each manager listens for dispatched events and registers as an alive delegate of the
        // WebSocket, with the call manager registered before the room manager.
        callManager = CallManager(context, this.commandSender).also {
            eventDispatcher.listen(it.eventListener)
            webSocketClient.addAliveDelegate(it)
        }

        roomManager = RoomManager(context, this.commandSender).also {
            eventDispatcher.listen(it.eventListener)
            webSocketClient.addAliveDelegate(it)
        }

        pushTokenCachePrefManager = PushTokenCachePrefManager(context)

        logCollector = LogCollector(this.commandSender)
    }

    /**
     * Nothing is sent unless a push token is cached and a user is signed in; the new device info
     * is stored only after the server accepts it, so a failed update leaves the old value and the
     * mismatch is seen again on the next authentication.
     */
    private fun updatePushDeviceInfo(pushDeviceInfo: PushDeviceInfo) {
        val pushData = pushTokenCachePrefManager.getPushData()
        if (pushData == null) {
            Logger.v("[SendBirdCallMain] no saved push data.")
            return
        }

        val user = _currentUser
        if (user != null) {
            val request = UpdatePushTokenRequest(
                user.userId,
                pushData.pushToken,
                pushDeviceInfo,
                pushData.pushTokenType
            )
            this.commandSender.send(request) { command, ex ->
                if (ex != null) {
                    Logger.v("[SendBirdCallMain] failed to update push device info request.")
                    return@send
                }
                this.pushTokenCachePrefManager.putPushDeviceInfo(pushDeviceInfo)
            }
        }
    }

    /**
     * An empty identifier is silently ignored; otherwise the same listener is registered under the
     * same key in both the call and room managers.
     */
    internal fun addListener(identifier: String, listener: SendBirdCallListener) {
        if (identifier.isNotEmpty()) {
            this.callManager.addSendBirdCallListener(identifier, listener)
            this.roomManager.addSendBirdCallListener(identifier, listener)
        }
    }

    internal fun addRecordingListener(identifier: String, listener: RecordingListener) {
        callManager.addRecordingListener(identifier, listener)
    }

    /**
     * Empty app id or user id fails fast with an error naming the field, and the handler runs
     * through runOnThreadOption.
     */
    internal fun authenticate(appId: String, params: AuthenticateParams, handler: AuthenticateHandler?) {
        Logger.v("[SendBirdCallMain] authenticate(appId: $appId)")
        if (appId.isEmpty()) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException.getSendBirdException("App ID"))
            }
            return
        }
        if (params.userId.isEmpty()) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException.getSendBirdException("User ID"))
            }
            return
        }

        // Wrapped in a Runnable so that the no-user branch and the switch-user branch send the
        // same request.
        val sendingAuthenticateRequest = Runnable {
            val request = AuthenticateRequest(appId, params.userId, params.accessToken)
            commandSender.send(
                request,
                authenticateSendingCallback(handler)
            )
        }

        val currentUser = _currentUser

        if (currentUser == null) {
            sendingAuthenticateRequest.run()
        } else if (params.userId != currentUser.userId) {
            deauthenticate { ex ->
                init()
                sendingAuthenticateRequest.run()
            }
        } else {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(this.currentUser, null)
            }
        }
    }

    /**
     * On error the handler receives it; on success the response supplies the session token, the
     * user, an optional stats interval, and a check of push device info before the handler is
     * told.
     */
    private fun authenticateSendingCallback(handler: AuthenticateHandler?): (Command?, SendBirdException?) -> Unit = { command: Command?, ex: SendBirdException? ->
        if (ex != null) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, ex)
            }
        } else {
            if (command is AuthenticateResponse) {
                // Stored on the sender before retrieveCommands runs, so that request goes out with
                // the new session.
                command.sessionToken?.let { sessionToken -> this.commandSender.setSessionToken(sessionToken) }

                this._currentUser = command.currentUser

                // The interval arrives as a number and is narrowed with toInt before reaching the
                // call manager.
                command.statsInterval?.let {
                    this.callManager.setStatsInterval(it.toInt())
                }

                // Fetches commands missed while signed out; a null handler means its outcome is
                // not reported here.
                this.callManager.retrieveCommands(null)

                // A freshly built PushDeviceInfo is compared with the cached one, and only a
                // difference triggers updatePushDeviceInfo.
                val pushDeviceInfo = PushDeviceInfo()
                if (pushDeviceInfo != pushTokenCachePrefManager.getPushDeviceInfo()) {
                    updatePushDeviceInfo(pushDeviceInfo)
                }


                SendBirdCall.runOnThreadOption {
                    handler?.onResult(this.currentUser, null)
                }
            }
        }
    }

    internal fun clearAllCalls() {
        callManager.clearAllCalls()
    }

    /**
     * The cast throws ClassCastException when the sender is not a CommandRouter; the same holds
     * for disconnectWebSocket and setApiOnlyMode.
     */
    internal fun connectWebSocket(callback: (() -> Unit)?) {
        (commandSender as CommandRouter).connectWebSocket(callback)
    }

    /**
     * A null params argument is replaced by default Params.
     */
    internal fun createDirectCallLogListQuery(params: DirectCallLogListQuery.Params?): DirectCallLogListQuery {
        return DirectCallLogListQuery.createDirectCallLogListQuery(
            commandSender,
            params ?: DirectCallLogListQuery.Params(),
            this
        )
    }

    internal fun createRoom(params: RoomParams, handler: RoomHandler?) {
        Logger.v("[SendBirdCallMain] createRoom(params: $params)")
        roomManager.createRoom(params, handler)
    }

    internal fun createRoomListQuery(params: RoomListQuery.Params): RoomListQuery {
        Logger.v("[SendBirdCallMain] createRoomListQuery(params: $params)")
        return RoomListQuery.createRoomListQuery(
            params,
            this.commandSender,
            this.roomManager
        )
    }

    /**
     * With no user the handler is called at once with no error; otherwise a max-priority worker
     * thread ends calls, destroys the sender and clears the user before calling the handler.
     */
    internal fun deauthenticate(handler: CompletionHandler?) {
        if (_currentUser == null) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null)
            }
            return
        }

        val thread = Thread {
            callManager.endAllCalls()
            commandSender.destroy()
            _currentUser = null
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null)
            }
        }
        thread.priority = Thread.MAX_PRIORITY
        thread.start()
    }

    /**
     * Passes null as the key set, which deleteCustomItems forwards unchanged to either the call or
     * the request.
     */
    internal fun deleteAllCustomItems(callId: String, handler: CustomItemsHandler?) {
        deleteCustomItems(callId, null, handler)
    }

    /**
     * A call known to the call manager handles the deletion itself; for an unknown call id the
     * request is sent directly and the handler receives only the error, with null item arguments.
     */
    internal fun deleteCustomItems(callId: String, customItemKeys: Set<String>?, handler: CustomItemsHandler?) {
        val call = callManager.getCall(callId)
        if (call == null) {
            this.commandSender.send(
                DeleteCustomItemsRequest(
                    callId,
                    customItemKeys
                )
            ) { _, ex ->
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, null, ex)
                }
            }
        } else {
            call.deleteCustomItems(customItemKeys, handler)
        }
    }

    /**
     * Needs a signed-in user and a callee other than that user; for example, user "alice" dialing
     * "alice" gets a "Callee ID" error and a null return.
     */
    internal fun dial(params: DialParams, handler: DialHandler?): DirectCall? {
        val user = _currentUser ?: run {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException.getSendBirdException("User"))
            }
            return null
        }
        if (params.calleeId != user.userId) {
            return callManager.dial(user, params, handler)
        }
        else {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException.getSendBirdException("Callee ID"))
            }
            return null
        }
    }

    /**
     * Convenience overload that builds DialParams, substituting default CallOptions for null.
     */
    internal fun dial(
        calleeId: String,
        isVideoCall: Boolean,
        callOptions: CallOptions?,
        handler: DialHandler?
    ): DirectCall? {
        val params = DialParams(calleeId)
            .setVideoCall(isVideoCall)
            .setCallOptions(callOptions ?: CallOptions())
        return dial(params, handler)
    }

    internal fun disconnectWebSocket() {
        (commandSender as CommandRouter).disconnectWebSocket()
    }

    internal fun fetchRoomById(roomId: String, handler: RoomHandler?) {
        Logger.v("[SendBirdCallMain] fetchRoomById(roomId: $roomId)")
        this.roomManager.fetchRoomById(roomId, handler)
    }

    internal fun getCachedRoomById(roomId: String): Room? {
        Logger.v("[SendBirdCallMain] getCachedRoomById(roomId: $roomId)")
        return this.roomManager.getCachedRoomById(roomId)
    }

    internal fun getCall(callId: String): DirectCall? {
        Logger.v("[SendBirdCallMain] getCall(callId: $callId)")
        return callManager.getCall(callId)
    }

    /**
     * The log line prints only the call ids.
     */
    internal fun getIncomingCalls(): List<DirectCall> {
        val ids = callManager.getIncomingCalls()
        Logger.v("[SendBirdMain] getIncomingCalls() ${ids.map { it.callId }}}")
        return ids
    }

    internal fun getOngoingCallCount(): Int {
        val count = callManager.getOngoingCallCount()
        Logger.v("[SendBirdMain] getOngoingCallCount() => $count")
        return count
    }

    internal fun getOngoingCalls(): List<DirectCall> {
        Logger.v("[SendBirdMain] getOngoingCalls() ${callManager.getOngoingCalls().map { it.callId }}}")
        return callManager.getOngoingCalls()
    }

    internal fun getRoomInvitation(roomInvitationId: String): RoomInvitation? {
        return this.roomManager.getRoomInvitation(roomInvitationId)
    }

    internal fun getSoundManager(): SoundManager {
        return callManager.getSoundManager()
    }

    /**
     * Reads the "sendbird_call" entry as JSON; returns false when that entry is missing or the
     * command cannot be parsed, and true otherwise.
     */
    internal fun handleFirebaseMessageData(data: Map<String, String>): Boolean {
        val json = data["sendbird_call"] ?: return false
        try {
            val jsonObject = JsonParser.parseString(json).asJsonObject
            val sessionKeyJson = if (jsonObject["session_key"] != null) {
                jsonObject["session_key"].asJsonObject
            } else {
                null
            }
            val commandJson =
                if (jsonObject["command"] != null) jsonObject["command"].asJsonObject else null
            // Missing client_id or receiver_type default to empty strings, which match no routing
            // rule except an empty-type fall-through to false.
            val targetClientId = if (jsonObject["client_id"] != null) jsonObject["client_id"].asString else ""
            val receiverType = if (jsonObject["receiver_type"] != null) jsonObject["receiver_type"].asString else ""
            // Unlike the other fields, push_tracking_id is also treated as absent when it holds an
            // explicit JSON null.
            val pushTrackingId = if (jsonObject["push_tracking_id"]?.isJsonNull == false) jsonObject["push_tracking_id"].asString else ""

            // "user" always matches, "client" only when the target is this clientId, and "sibling"
            // only when it is another client; for example, with clientId "A", a sibling push
            // targeted at "B" is handled here.
            val receiverFlag = when {
                receiverType == "user" -> true
                receiverType == "client" && clientId == targetClientId -> true
                receiverType == "sibling" && clientId != targetClientId -> true
                else -> false
            }

            // The acknowledgement goes out whenever tracking id and session key are present, even
            // if the command is not meant for this client.
            if (pushTrackingId.isNotBlank() && sessionKeyJson != null) {
                handlePushAckData(pushTrackingId, sessionKeyJson)
            }

            if (receiverFlag && commandJson != null) {
                val command = CommandFactory.parsePushCommand(commandJson)
                if (command != null) {
                    commandSender.onPushMessageReceived(command)
                } else {
                    Logger.e("[SendBirdCallMain] failed to parse FCM command.")
                    return false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Takes the same payload format as handleFirebaseMessageData and is handled by it.
     */
    internal fun handleHmsMessageData(data: Map<String, String>): Boolean {
        return handleFirebaseMessageData(data)
    }

    /**
     * Missing "key" or "vier_key" entries become empty strings, as does the push token when none
     * is cached; the request is sent with no callback, so its result is not observed.
     */
    private fun handlePushAckData(
        pushTrackingId: String,
        sessionKeyJson: JsonObject,
    ) {
        val key = if (sessionKeyJson.has("key")) {
            sessionKeyJson["key"].asString
        } else {
            ""
        }
        val shortLivedToken = if (sessionKeyJson.has("vier_key")) {
            sessionKeyJson["vier_key"].asString
        } else {
            ""
        }
        val pushData = pushTokenCachePrefManager.getPushData()
        this.commandSender.send(PushAckRequest(pushTrackingId, pushData?.pushToken ?: "", key, shortLivedToken), null)
    }

    /**
     * Expects a JSON object holding a "sendbird_call" object; input without that key returns true
     * without doing anything, and exceptions are printed.
     */
    internal fun handleWebhookCommand(command: String): Boolean {
        try {
            val jsonObject = JsonParser.parseString(command).asJsonObject
            if (jsonObject.has("sendbird_call")) {
                val commandJson = jsonObject["sendbird_call"].asJsonObject
                val command = CommandFactory.parsePushCommand(commandJson)
                if (command != null) {
                    this.commandSender.onPushMessageReceived(command)
                } else {
                    Logger.e("[SendBirdCallMain] failed to parse webhook command.")
                    return false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Rebuilds the whole client with the stored appId and a new clientId.
     */
    internal fun init() {
        init(context, appId)
    }

    /**
     * A null token or no user yields an error through the handler; on success the token, its type
     * and the device info are cached, and the handler is called in both outcomes.
     */
    internal fun registerPushToken(
        pushToken: String?,
        unique: Boolean,
        type: PushTokenType,
        handler: CompletionHandler?
    ) {
        if (pushToken == null) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException("Push Token"))
            }
            return
        }

        val pushDeviceInfo = PushDeviceInfo()

        val user = _currentUser
        if (user != null) {
            val request =
                RegisterPushTokenRequest(user.userId, pushToken, unique, pushDeviceInfo, type)
            commandSender.send(request) { _, ex ->
                if (ex == null) {
                    pushTokenCachePrefManager.putPushData(PushData(pushToken, type))
                    pushTokenCachePrefManager.putPushDeviceInfo(pushDeviceInfo)
                }
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(ex)
                }
            }
        } else {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException("User"))
            }
        }
    }

    /**
     * Clears the call listeners from both managers, matching the registration in addListener.
     */
    internal fun removeAllListener() {
        this.callManager.removeAllSendBirdCallListeners()
        this.roomManager.removeAllSendBirdCallListeners()
    }

    internal fun removeAllRecordingListeners() {
        callManager.removeAllRecordingListeners()
    }

    /**
     * Removes the listener from both managers but returns only what the room manager removed; an
     * empty identifier returns null without touching either.
     */
    internal fun removeListener(identifier: String): SendBirdCallListener? {
        if (identifier.isEmpty()) {
            return null
        }
        callManager.removeSendBirdCallListener(identifier)
        return roomManager.removeSendBirdCallListener(identifier)
    }

    internal fun removeRecordingListener(identifier: String): RecordingListener? {
        return callManager.removeRecordingListener(identifier)
    }

    /**
     * Same command retrieval as after authentication, but the outcome goes to the given handler.
     */
    internal fun retrieveMissedDirectCalls(handler: CompletionHandler?) {
        callManager.retrieveCommands(handler)
    }

    internal fun setApiOnlyMode(enable: Boolean) {
        (commandSender as CommandRouter).isApiOnlyMode = enable
    }

    /**
     * Dispatches straight into the event receiver, skipping the command sender, so listeners react
     * as if the cancel push had arrived.
     */
    internal fun simulateReceivingCancelPushCommand(command: CancelPushCommand) {
        this.eventReceiver.dispatch(command)
    }

    /**
     * On success both cached push data and device info are removed; the handler gets the error or
     * null.
     */
    internal fun unregisterAllPushTokens(type: PushTokenType, handler: CompletionHandler?) {
        val user = _currentUser
        if (user != null) {
            val request = UnregisterAllPushTokensRequest(user.userId, type)
            this.commandSender.send(request) { _, ex ->
                if (ex == null) {
                    pushTokenCachePrefManager.removePushData()
                    pushTokenCachePrefManager.removePushDeviceInfo()
                }
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(ex)
                }
            }
        } else {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException("User"))
            }
        }
    }

    /**
     * A null token reports an error only when a handler exists; on success the whole push cache is
     * cleared, whichever token was cached.
     */
    internal fun unregisterPushToken(pushToken: String?, type: PushTokenType, handler: CompletionHandler?) {
        if (pushToken == null) {
            handler?.let {
                SendBirdCall.runOnThreadOption {
                    handler.onResult(SendBirdException.getSendBirdException("Push Token"))
                }
            }
            return
        }

        val user = _currentUser
        if (user != null) {
            val request = UnregisterPushTokenRequest(user.userId, pushToken, type)
            this.commandSender.send(request) { _, ex ->
                if (ex == null) {
                    pushTokenCachePrefManager.removePushData()
                    pushTokenCachePrefManager.removePushDeviceInfo()
                }
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(ex)
                }
            }
        } else {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException("User"))
            }
        }
    }

    /**
     * Same routing as deleteCustomItems: a known call updates itself, and otherwise the request is
     * sent directly with null item arguments passed to the handler.
     */
    internal fun updateCustomItems(
        callId: String,
        customItems: Map<String, String>,
        handler: CustomItemsHandler?
    ) {
        val call = callManager.getCall(callId)
        if (call == null) {
            this.commandSender.send(
                UpdateCustomItemsRequest(
                    callId,
                    customItems
                )
            ) { _, ex ->
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, null, ex)
                }
            }
        } else {
            call.updateCustomItems(customItems, handler)
        }
    }

    /**
     * A set HOST_SETTING property overrides both the API and WebSocket hosts with the same value;
     * otherwise the app id forms the subdomain prefix, so app id "abc" gives an "api-abc" host
     * here and a "ws-abc" host in getWsHost.
     */
    private fun getApiHost(appId: String): String {
        System.getProperty(HOST_SETTING)?.let { return it }
        return when (server) {
            Server.DEV -> {
                return "https://api-$appId.calls-dev.testhost.example"
            }
            Server.STAGING -> {
                "https://api-$appId.calls-stg.testhost.example"
            }
            else -> {
                "https://api-$appId.calls.sendbird.com"
            }
        }
    }

    private fun getWsHost(appId: String): String {
        System.getProperty(HOST_SETTING)?.let { return it }
        return when (server) {
            Server.DEV -> {
                "wss://ws-$appId.calls-dev.testhost.example"
            }
            Server.STAGING -> {
                "wss://ws-$appId.calls-stg.testhost.example"
            }
            else -> {
                "wss://ws-$appId.calls.sendbird.com"
            }
        }
    }

    /**
     * Chooses which host family getApiHost and getWsHost build; PRODUCTION falls into their else
     * branch.
     */
    enum class Server {
        DEV,
        STAGING,
        PRODUCTION
    }

    companion object {
        /**
         * Read only when a host is built during init, so a change affects only later init calls.
         */
        internal var server: Server = Server.PRODUCTION

        /** The system property naming the calls service's URL; when set it replaces the host built from the app id. */
        const val HOST_SETTING = "sendbird.calls.host"
    }

}
