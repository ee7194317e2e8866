/*
 * Turns ApiRequest commands into OkHttp requests against baseUrl, sends them asynchronously, and
 * maps each reply back into a command for the caller's handler. send checks the command, sets the
 * headers and picks the HTTP method. Token-requiring commands need sessionToken set before send is
 * called. newCall enqueues the request and passes either the body string from parseResponse or a
 * SendBirdException to a callback, which runs CommandFactory.parseApiCommand and reports the
 * result. Handlers run on OkHttp's background callback thread.
 */
package com.sendbird.calls.internal.client

import android.os.Build
import android.util.Log
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.ErrorResponse
import com.sendbird.calls.internal.util.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

internal class ApiClient(
    private val baseUrl: String,
    internal val clientId: String
) {
    /**
     * Every request made by this instance goes through this one client and shares its connection
     * pool.
     */
    private val okHttpClient = OkHttpClient()
    /**
     * Empty means there is no session: send adds the token header only when this is non-empty, and
     * rejects token-requiring commands while it is empty.
     */
    internal var sessionToken = ""

    init {
        Logger.v("[ApiClient] init(baseUrl: $baseUrl, clientId: $clientId)")
    }

    private val mediaTypeJson = MediaType.parse("application/json; charset=utf-8")

    /**
     * For GET, the payload is used as an already-encoded query string, so url "/users" with
     * payload "a=1" becomes baseUrl + "/users?a=1", and an empty payload adds no "?". The other
     * branch returns only the relative path. Only the log line in send uses that path, because the
     * builder prepends baseUrl itself.
     */
    private fun getHttpUrl(request: ApiRequest) = if (request.method == HttpRequestMethod.GET) {
        var url = baseUrl + request.url
        if (request.payload.isNotEmpty()) url += "?${request.payload}"
        url
    } else {
        request.url
    }

    private fun getOSVersion(): String =
        "${Build.VERSION.SDK_INT}"

    /**
     * A cancelled call reports nothing to the handler, and any other IO failure arrives as a null
     * body plus an exception.
     */
    private fun newCall(request: Request, handler: ((String?, SendBirdException?) -> Unit)?) {
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e("[ApiClient] onFailure(). request = $request isCanceled = ${call.isCanceled}, ${Log.getStackTraceString(e)}")
                if (call.isCanceled().not()) {
                    handler?.invoke(null, SendBirdException.getSendBirdExceptionWithMessage(1800200, e.message))
                }
            }
            // Every HTTP status lands here, including error statuses. The status code is only
            // logged, and reading the body is left to CommandFactory in send.
            override fun onResponse(call: Call, response: Response) {
                try {
                    val result = parseResponse(response)
                    handler?.invoke(result, null)
                } catch (e: SendBirdException) {
                    Logger.e("[ApiClient] Failed to parse response. $e")
                    handler?.invoke(null, e)
                }
            }
        })
    }

    @Throws(SendBirdException::class)
    private fun parseResponse(response: Response): String {
        // body.string() reads the whole stream and closes it, so the body can be consumed only
        // once.
        val body = response.body()
        if (body == null) {
            throw SendBirdException.getSendBirdExceptionWithMessage(1800200, "Response is null")
        } else {
            try {
                return body.string().also {
                    Logger.v("[ApiClient] API response: ${response.code()} $it")
                }
            } catch (e: Exception) {
                Logger.e("[ApiClient] Failed to get Response's body. ${e.message}")
                throw SendBirdException.getSendBirdExceptionWithMessage(1800200, e.message)
            }
        }
    }

    /**
     * The handler is called at most once, and not at all for non-ApiRequest commands or cancelled
     * calls.
     */
    internal fun send(command: Command, handler: ((Command?, SendBirdException?) -> Unit)?) {
        Logger.v("[ApiClient] send(command: $command) baseUrl: $baseUrl, clientId: $clientId")

        // Commands that are not ApiRequest are dropped silently, without calling the handler.
        if (command !is ApiRequest) return

        if (command.url.isEmpty()) {
            Logger.e("[ApiClient] url is empty. ${command::class.java.simpleName}")
            handler?.invoke(null, SendBirdException.getSendBirdException("HTTP URL"))
            return
        }
        val requestBuilder = Request.Builder().apply {
            header("Content-Type", "application/json")
            header("Connection", "Keep-Alive")
            header("User-Agent", "calls-android/1.11.6")
            header("SendBird", "android,${getOSVersion()},1.11.6")
            header("SBCall-Client-Id", clientId)
            // The return below exits send itself, because apply is inline, so no request is built
            // or sent.
            if (sessionToken.isNotEmpty()) {
                header("SBCall-Session-Token", sessionToken)
            } else if (command.isSessionTokenRequired) {
                Logger.e("[ApiClient] sessionToken is null.")
                handler?.invoke(null, SendBirdException.getSendBirdException(1800303))
                return
            }
            // This header is sent alongside the session token whenever the command carries one.
            command.shortLivedToken?.let { header("sbcall-short-lived-token", it) }
        }

        Logger.v("[ApiClient] API request: ${command.method} ${getHttpUrl(command)} payload: ${command.payload}")

        // GET sends no body, while POST, PUT and DELETE all send the payload as a JSON body.
        when (command.method) {
            HttpRequestMethod.GET -> requestBuilder.get().url(getHttpUrl(command))
            HttpRequestMethod.POST -> requestBuilder.post(
                RequestBody.create(mediaTypeJson, command.payload)
            ).url(baseUrl + command.url)
            HttpRequestMethod.PUT -> requestBuilder.put(
                RequestBody.create(mediaTypeJson, command.payload)
            ).url(baseUrl + command.url)
            HttpRequestMethod.DELETE -> requestBuilder.delete(
                RequestBody.create(mediaTypeJson, command.payload)
            ).url(baseUrl + command.url)
        }

        val request = requestBuilder.build()
        // A null body with no exception ends here without calling the handler.
        newCall(request) { response, e ->
            if (response == null) {
                if (e != null) {
                    handler?.invoke(null, e)
                }
                return@newCall
            }
            val parsedCommand = CommandFactory.parseApiCommand(command, response)
            Logger.v("[ApiClient] request: $command, response: $parsedCommand")
            when (parsedCommand) {
                null -> {
                    // A DirectCallRequest that needs no response counts as success when no command
                    // can be parsed, and the handler then receives two nulls.
                    if (command is DirectCallRequest && !command.isResponseRequired) {
                        handler?.invoke(null, null)
                        return@newCall
                    }
                    handler?.invoke(null, SendBirdException.getSendBirdExceptionWithMessage(1800205, "Failed to parse response"))
                }
                is ErrorResponse -> handler?.invoke(parsedCommand, SendBirdException.getSendBirdExceptionWithMessage(parsedCommand.code, parsedCommand.message))
                is ApiResponse -> handler?.invoke(parsedCommand, null)
                else -> handler?.invoke(null, SendBirdException.getSendBirdExceptionWithMessage(1800205, "Parsed command ${parsedCommand::class.java.simpleName} is not a ApiResponse."))
            }
        }
    }
}
