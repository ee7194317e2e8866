/*
 * Routes outgoing call requests over the web socket or the HTTP API, and sends incoming commands
 * from the socket, push messages, API replies and ack timeouts through handleReceivedCommand and
 * then route. A direct call request that needs a reply registers an AckHandler under its request
 * id. A WebSocketResponse carrying that id later claims the handler, or the handler's timer fails
 * it. Commands marked Sequential are grouped by identifier in SequenceManagers before routing.
 * Every callback that route dispatches runs on one background thread in the order it was routed.
 * init must be called first, since until then every call on the null clients is skipped.
 */
package com.sendbird.calls.internal.client

import android.text.TextUtils
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.DirectCallSnapshotCommand
import com.sendbird.calls.internal.command.ErrorResponse
import com.sendbird.calls.internal.command.FcmPushCommand
import com.sendbird.calls.internal.command.InternalCommand
import com.sendbird.calls.internal.command.PushCommand
import com.sendbird.calls.internal.command.Request
import com.sendbird.calls.internal.command.Response
import com.sendbird.calls.internal.command.Sequential
import com.sendbird.calls.internal.command.WebSocketConnectedCommand
import com.sendbird.calls.internal.command.WebSocketRequest
import com.sendbird.calls.internal.command.WebSocketResponse
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.CommandListRequest
import com.sendbird.calls.internal.command.directcall.CommandListResponse
import com.sendbird.calls.internal.command.directcall.DeclineResponse
import com.sendbird.calls.internal.command.directcall.OtherDeviceAcceptedPushCommand
import com.sendbird.calls.internal.command.directcall.OtherDeviceDeclinedPushCommand
import com.sendbird.calls.internal.model.CommandList
import com.sendbird.calls.internal.model.DirectCallSnapshot
import com.sendbird.calls.internal.util.Logger
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal open class CommandRouter : CommandSender {
    /**
     * Receives push and internal commands; while it is null those commands are silently dropped.
     */
    var eventReceiver: EventReceiver? = null
    private var apiClient: ApiClient? = null
    /**
     * The setter registers this router's listener on each client assigned, so socket opens and
     * received commands reach this router.
     */
    private var webSocketClient: WebSocketClient? = null
        set(value) {
            field = value
            value?.setWebSocketEventListener(webSocketEventListener)
        }
    /**
     * Serializes every callback from route on one thread; runOnSingleThreadPool drops work once
     * this executor is shut down.
     */
    private val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * One SequenceManager per Sequential identifier, created on the first command with that
     * identifier and kept in the map afterwards.
     */
    private val sequenceManagers: MutableMap<String, SequenceManager> = ConcurrentHashMap()
    /**
     * Pending replies keyed by request id; an entry leaves on a matching response, on a send that
     * returns no command, or on timeout.
     */
    private val acks: MutableMap<String, AckHandler> = ConcurrentHashMap()
    /**
     * One-shot callback, cleared after the first socket open.
     */
    private var testWebSocketOpenListener: (() -> Unit)? = null
    /**
     * When true, direct call requests go over the API even while the socket is connected.
     */
    internal var isApiOnlyMode: Boolean = false

    private fun getClientId(): String? {
        return apiClient?.clientId
    }

    private val webSocketEventListener: WebSocketClient.WebSocketEventListener =
        object : WebSocketClient.WebSocketEventListener {
            override fun onOpened() {
                testWebSocketOpenListener?.invoke()
                testWebSocketOpenListener = null

                // Announces the new connection by routing a WebSocketConnectedCommand with no
                // handler.
                route(WebSocketConnectedCommand(), null, null)
            }

            override fun onClosed() {
            }

            override fun onCommandReceived(command: Command) {
                handleReceivedCommand(command, null, null)
            }
        }

    /**
     * Starts its own Timer on construction, so each pending request holds a timer thread until it
     * is cancelled or fires.
     */
    internal inner class AckHandler(
        val requestId: String,
        val responseHandler: ((Command?, SendBirdException?) -> Unit)
    ) {
        val timer: Timer

        init {
            timer = Timer()
            val task: TimerTask = object : TimerTask() {
                override fun run() {
                    // Removing the entry first means a later WebSocketResponse with this request
                    // id no longer finds this handler.
                    acks.remove(requestId)
                    val exception: SendBirdException =
                        SendBirdException.getSendBirdExceptionWithMessage(
                            1800203,
                            "Ack Timeout. requestId: $requestId"
                        )
                    // The timeout travels as a null command with error code 1800203 along the same
                    // path as a real reply, so the handler still runs on the callback thread.
                    handleReceivedCommand(null, exception, responseHandler)
                }
            }
            // Fails the request when no response arrives within 60 seconds
            timer.schedule(task, 60000L)
        }

        fun cancelAckTimer() {
            timer.cancel()
        }
    }

    override fun connectWebSocket() {
        webSocketClient?.connect()
    }

    /**
     * Same as connectWebSocket, but also sets the one-shot callback run on the next open.
     */
    internal fun connectWebSocket(openListener: (() -> Unit)?) {
        this.testWebSocketOpenListener = openListener
        webSocketClient?.connect()
    }

    internal fun disconnectWebSocket() {
        webSocketClient?.disconnect()
    }

    override fun destroy() {
        Logger.v("[CommandRouter] destroy()")
        webSocketClient?.disconnect()
        // An empty token is written to both clients.
        setSessionToken("")
    }

    override fun send(request: Request?, handler: ((Command?, SendBirdException?) -> Unit)?) {
        // Direct call requests choose their transport from the socket state; an ApiRequest always
        // goes over the API; any other request type is ignored.
        if (request is DirectCallRequest) {
            val requestId: String = request.getRequestId()
            if (request.isResponseRequired() && handler != null) {
                // Registered before sending so that a fast reply can already find it; without a
                // handler nothing waits for the reply.
                acks[requestId] = AckHandler(requestId, handler)
            }
            val connectionState: WebSocketClient.ConnectionState =
                webSocketClient?.connectionState ?: WebSocketClient.ConnectionState.CLOSED
            if (connectionState == WebSocketClient.ConnectionState.CONNECTED && !isApiOnlyMode) {
                // The cast requires each DirectCallRequest to also be a WebSocketRequest,
                // otherwise it throws ClassCastException.
                webSocketClient?.send(request as WebSocketRequest, { command: Command?, e: SendBirdException? ->
                    if (command == null) {
                        // A null command means the send produced no reply, so the ack is dropped
                        // and its timer stopped before the error reaches the handler.
                        acks.remove(requestId)?.cancelAckTimer()
                    }
                    handleReceivedCommand(
                        command,
                        e,
                        handler
                    )
                })
            } else {
                // While falling back to HTTP, also starts a socket connection unless one is
                // already under way, so later requests can use the socket.
                if (webSocketClient != null && !webSocketClient!!.isConnectingOrConnected()) {
                    webSocketClient!!.connect()
                }
                apiClient?.send(request, { command: Command?, e: SendBirdException? ->
                    if (command == null) {
                        acks.remove(requestId)?.cancelAckTimer()
                    }
                    handleReceivedCommand(
                        command,
                        e,
                        handler
                    )
                })
            }
        } else if (request is ApiRequest) {
            apiClient?.send(request, { command: Command?, e: SendBirdException? ->
                handleReceivedCommand(
                    command,
                    e,
                    handler
                )
            })
        }
    }

    /**
     * Entry point for every incoming command or error; Sequential commands are buffered,
     * everything else goes straight to route.
     */
    internal open fun handleReceivedCommand(
        command: Command?,
        e: SendBirdException?,
        handler: ((Command?, SendBirdException?) -> Unit)?
    ) {
        if (command is Sequential) {
            val identifier: String = command.getIdentifier()
            // Locking the map stops two threads from creating separate managers for the same
            // identifier.
            synchronized(sequenceManagers) {
                var sequenceManager: SequenceManager? = sequenceManagers[identifier]
                if (sequenceManager != null) {
                    sequenceManager.insert(command)
                } else {
                    sequenceManager = SequenceManager()
                    // A Sequential command goes to its manager without e or handler, and whatever
                    // the manager releases is routed with neither.
                    sequenceManager.setListener { sequential ->
                        route(
                            sequential as Command,
                            null,
                            null
                        )
                    }
                    sequenceManagers[identifier] = sequenceManager
                    sequenceManager.insert(command)
                }
            }
        } else {
            route(command, e, handler)
        }
    }

    private fun route(
        command: Command?,
        e: SendBirdException?,
        handler: ((Command?, SendBirdException?) -> Unit)?
    ) {
        var exception: SendBirdException?
        var responseHandler: ((Command?, SendBirdException?) -> Unit)?
        Logger.v("[CommandRouter] route(command: $command, e: $e)")
        exception = e
        responseHandler = handler
        // Push and internal commands go only to eventReceiver, never to a response handler.
        if (command is PushCommand) {
            runOnSingleThreadPool(Runnable { eventReceiver?.onPushCommandReceived(command) })
            return
        } else if (command is InternalCommand) {
            runOnSingleThreadPool(Runnable { eventReceiver?.dispatchInternalCommand(command) })
            return
        } else if (command is Response) {
            // An ErrorResponse turns its code and message into the exception, replacing any e
            // passed in.
            if (command is ErrorResponse) {
                exception = SendBirdException.getSendBirdExceptionWithMessage(
                    command.code,
                    command.message
                )
            }
            // For example, a response with request id r1 claims ack r1, stops its timer and uses
            // its handler in place of the one passed in; a null or empty id keeps the passed
            // handler.
            if (command is WebSocketResponse) {
                val requestId: String? = (command as WebSocketResponse).getRequestId()
                if (!TextUtils.isEmpty(requestId)) {
                    val ack: AckHandler? = acks.remove(requestId)
                    ack?.cancelAckTimer()
                    if (ack != null) {
                        ack.cancelAckTimer()
                        responseHandler = ack.responseHandler
                    }
                }
            }
        }
        // Copies fix the values chosen here for the queued task.
        val finalResponseHandler: ((Command?, SendBirdException?) -> Unit)? = responseHandler
        val finalException: SendBirdException? = exception
        runOnSingleThreadPool(Runnable { finalResponseHandler?.invoke(command, finalException) })
    }

    private fun runOnSingleThreadPool(runnable: Runnable) {
        if (!singleThreadExecutor.isShutdown) {
            singleThreadExecutor.execute(runnable)
        }
    }

    override fun onPushMessageReceived(command: Command) {
        // Only FcmPushCommand is accepted; other push commands are ignored.
        if (command is FcmPushCommand) {
            handleReceivedCommand(command, null, null)
        }
    }

    /**
     * Fetches stored commands for the given calls and replays them as if they had just arrived,
     * then reports the result through handler.
     */
    override fun retrieveCommands(callIds: List<String?>, handler: CompletionHandler?) {
        Logger.v("[CommandRouter] retrieveCommands(callIds: $callIds)")
        send(CommandListRequest(callIds), { command, e ->
            if (command is CommandListResponse) {
                val commandLists: Iterable<CommandList> = command.getCommandLists()

                // Skip caller command lists that belong to another caller device
                val sortedCommandLists: MutableList<CommandList> = mutableListOf()
                commandLists.forEach {
                    if (!(it.userRole === DirectCallUserRole.CALLER && getClientId() != it.callerClientId)) {
                        sortedCommandLists.add(it)
                    }
                }
                for (commandList in sortedCommandLists) {
                    Logger.v("[CommandRouter] myClientId: " + getClientId()
                        .toString() + ", commandList: " + commandList)

                    // DECLINE or ACCEPT event from another callee device
                    if (commandList.userRole === DirectCallUserRole.CALLEE && !TextUtils.equals(
                            getClientId(),
                            commandList.calleeClientId
                        )
                    ) {
                        // An accept from another callee device becomes an
                        // OtherDeviceAcceptedPushCommand, and that list's commands and snapshot
                        // are skipped.
                        val acceptResponse: AcceptResponse? = commandList.getAcceptResponse()
                        if (acceptResponse != null) {
                            handleReceivedCommand(
                                OtherDeviceAcceptedPushCommand(acceptResponse.callId),
                                null,
                                null
                            )
                            continue
                        } else {
                            val declineResponse: DeclineResponse? = commandList.getDeclineResponse()
                            if (declineResponse != null) {
                                // A decline is routed directly, bypassing sequencing, and the code
                                // then falls through to replay the list's commands and snapshot.
                                route(
                                    OtherDeviceDeclinedPushCommand(declineResponse),
                                    null,
                                    null
                                )
                            }
                        }
                    }
                    val callId: String? = commandList.callId
                    val snapshot: DirectCallSnapshot = commandList.snapshot
                    val commands: MutableList<Command> = commandList.commands
                    // Each stored command goes through handleReceivedCommand so that Sequential
                    // ones join their manager.
                    for (commandFromList in commands) {
                        handleReceivedCommand(commandFromList, null, null)
                    }
                    // The snapshot is routed after that list's commands.
                    route(DirectCallSnapshotCommand(callId, snapshot), null, null)
                }
                // A null result means success, and it is reported even when no lists remain after
                // filtering.
                handler?.onResult(null)
            } else {
                // Any other reply, including a null command from a failed send, reports code
                // 1800205; the original error is not passed on.
                handler?.onResult(SendBirdException.getSendBirdException(1800205))
            }
        })
    }

    override fun setSessionToken(sessionToken: String) {
        Logger.v("[CommandRouter] setSessionToken()")
        apiClient?.sessionToken = sessionToken
        webSocketClient?.setSessionToken(sessionToken)
    }

    /**
     * Must run before any send or connect, because the clients start null.
     */
    internal fun init(
        apiClient: ApiClient,
        webSocketClient: WebSocketClient,
        eventReceiver: EventReceiver
    ) {
        Logger.v("[CommandRouter] init()")
        this.apiClient = apiClient
        this.webSocketClient = webSocketClient
        this.eventReceiver = eventReceiver
    }
}
