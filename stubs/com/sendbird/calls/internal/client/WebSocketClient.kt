// Stands in for the calls SDK's socket to the calls service: long-polls the service's event endpoint and sends requests to it.
package com.sendbird.calls.internal.client

import com.google.gson.JsonParser
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.WebSocketRequest
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * This stub long-polls an HTTP events endpoint on a daemon thread of its own and sends each
 * request as a separate HTTP call on a new thread, unlike the SDK's client, which keeps a
 * WebSocket connection open for both.
 */
class WebSocketClient(private val wsHost: String, private val clientId: String) {
    enum class ConnectionState { CONNECTING, CONNECTED, CLOSED }

    interface WebSocketEventListener {
        fun onOpened()
        fun onClosed()
        fun onCommandReceived(command: Command)
    }

    /** Asked after a lost connection whether to connect again. */
    fun interface AliveDelegate {
        fun needsConnection(): Boolean
    }

    @Volatile
    var connectionState = ConnectionState.CLOSED
        private set
    @Volatile
    private var sessionToken = ""
    @Volatile
    private var thread: Thread? = null
    private var listener: WebSocketEventListener? = null
    private val aliveDelegates = CopyOnWriteArrayList<AliveDelegate>()
    private val http = OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build()

    fun setWebSocketEventListener(listener: WebSocketEventListener) {
        this.listener = listener
    }

    fun setSessionToken(sessionToken: String) {
        this.sessionToken = sessionToken
    }

    fun addAliveDelegate(delegate: AliveDelegate) {
        aliveDelegates.add(delegate)
    }

    fun isConnectingOrConnected() = connectionState != ConnectionState.CLOSED

    /** Needs a session token; without one there is nobody to connect as. */
    @Synchronized
    fun connect() {
        if (isConnectingOrConnected() || sessionToken.isEmpty()) return
        connectionState = ConnectionState.CONNECTING
        thread = Thread(::poll, "calls-socket").apply { isDaemon = true }
        thread?.start()
    }

    @Synchronized
    fun disconnect() {
        val wasConnected = connectionState == ConnectionState.CONNECTED
        connectionState = ConnectionState.CLOSED
        thread = null
        if (wasConnected) listener?.onClosed()
    }

    private fun request(url: String) = Request.Builder().url(wsHost + url)
        .header("SBCall-Session-Token", sessionToken)
        .header("SBCall-Client-Id", clientId)

    private fun poll() {
        val me = Thread.currentThread()
        while (thread === me) {
            try {
                val text = http.newCall(request("/v1/events").get().build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("events: ${response.code()}")
                    response.body()!!.string()
                }
                if (thread !== me) return
                if (connectionState == ConnectionState.CONNECTING) {
                    connectionState = ConnectionState.CONNECTED
                    listener?.onOpened()
                }
                JsonParser.parseString(text).asJsonObject.getAsJsonArray("commands").forEach {
                    CommandFactory.parsePushCommand(it.asJsonObject)?.let { command -> listener?.onCommandReceived(command) }
                }
            } catch (e: Exception) {
                if (thread !== me) return
                if (aliveDelegates.none { it.needsConnection() }) {
                    disconnect()
                    return
                }
                Thread.sleep(500)
            }
        }
    }

    fun send(request: WebSocketRequest, handler: (Command?, SendBirdException?) -> Unit) {
        val apiRequest = request as ApiRequest
        Thread {
            try {
                val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), apiRequest.payload)
                val text = http.newCall(request(apiRequest.url).method(apiRequest.method.name, body).build()).execute().use { it.body()!!.string() }
                val command = CommandFactory.parseApiCommand(apiRequest, text)
                if (command == null) handler(null, SendBirdException.getSendBirdExceptionWithMessage(1800205, "Failed to parse response"))
                else handler(command, null)
            } catch (e: IOException) {
                handler(null, SendBirdException.getSendBirdExceptionWithMessage(1800200, e.message))
            }
        }.start()
    }
}
