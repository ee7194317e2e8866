// Replacement server for the call-token API (ApiService) and the in-app-call API (CallService): loopback, data in memory.
package com.robinhood.driver_app.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import replacement.calls.CallsServer

/**
 * Keeps call users, device tokens, session tokens, call histories, driver profiles and uploaded
 * recordings. Start it, point the settings (ApiService's API_URL_SETTING / PUBLISH_API_URL_SETTING
 * and the in-app-call base URL) at [url], stop it when done. Started with the calls service, it registers device
 * tokens there and issues that service's access tokens as session tokens, as the backend does with the calls platform.
 */
class CallApiServer(private val calls: CallsServer? = null) {
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val users = ConcurrentHashMap<String, JsonObject>()
    val deviceTokens = ConcurrentHashMap<String, String>()
    /** Session token -> user id. */
    val sessionTokens = ConcurrentHashMap<String, String>()
    val histories = CopyOnWriteArrayList<String>()
    val profiles = ConcurrentHashMap<String, JsonObject>()
    /** File name -> bytes of each accepted upload. */
    val uploads = ConcurrentHashMap<String, ByteArray>()
    /** Upload attempts seen, accepted or not. */
    @Volatile var uploadAttempts = 0
    /** The next this-many uploads are answered 503 (the service being down), to exercise retries. */
    @Volatile var failNextUploads = 0

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): CallApiServer {
        server.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                reply(ex, 500, status("500", e.toString()))
            }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val body = ex.requestBody.readBytes()
        val userId = ex.requestHeaders.getFirst("userId")
        if (ex.requestHeaders.getFirst("Authorization").isNullOrEmpty()) {
            return reply(ex, 401, status("401", "Unauthorized"))
        }
        when {
            ex.requestMethod == "POST" && path == "/v1/call/user/create" -> {
                val req = json(body)
                val user = JsonObject().apply {
                    addProperty("user_id", userId)
                    addProperty("nickname", req.get("nickname")?.takeIf { !it.isJsonNull }?.asString)
                    addProperty("profile_url", req.get("profileUrl")?.takeIf { !it.isJsonNull }?.asString)
                }
                val existed = users.put(userId ?: return reply(ex, 400, status("400", "userId missing")), user) != null
                reply(ex, 200, status("1000", if (existed) "updated" else "created"))
            }
            ex.requestMethod == "POST" && path == "/v1/call/device-token/register" -> {
                val user = users[userId] ?: return reply(ex, 404, status("404", "no user $userId"))
                val token = ex.requestHeaders.getFirst("token") ?: return reply(ex, 400, status("400", "token missing"))
                deviceTokens[userId!!] = token
                calls?.registerPushToken(userId, token)
                val ios = json(body).get("isIOS")?.takeIf { !it.isJsonNull }?.asBoolean ?: false
                val data = JsonObject().apply {
                    addProperty("token", token)
                    addProperty("type", if (ios) "apns" else "gcm")
                    add("user", user)
                }
                reply(ex, 200, status("1000", "registered").apply { add("data", data) })
            }
            ex.requestMethod == "POST" && path == "/v1/call/token/generate" -> {
                if (users[userId] == null) return reply(ex, 404, status("404", "no user $userId"))
                val session = calls?.issueAccessToken(userId!!) ?: UUID.randomUUID().toString()
                sessionTokens[session] = userId
                val data = JsonObject().apply {
                    addProperty("sessionToken", session)
                    addProperty("expiresAt", System.currentTimeMillis() + 24 * 3600 * 1000L)
                }
                reply(ex, 200, status("1000", "generated").apply { add("data", data) })
            }
            ex.requestMethod == "POST" && path == "/v1/call/in-app-call/recording/upload" -> upload(ex, body)
            ex.requestMethod == "GET" && path.startsWith("/v1/call/in-app-call/driver-profile/") -> {
                val profile = profiles[path.substringAfterLast('/')]
                    ?: return reply(ex, 404, error("404", "no profile"))
                reply(ex, 200, status("1000", "ok").apply { add("data", profile) })
            }
            ex.requestMethod == "PUT" && path == "/v1/call/in-app-call/history/update" -> {
                val callId = json(body).get("callId")?.asString ?: return reply(ex, 400, error("400", "callId missing"))
                histories.add(callId)
                reply(ex, 200, status("1000", "ok"))
            }
            ex.requestMethod == "POST" && path == "/v1/call/in-app-call/driver-profile/save" -> {
                val profile = json(body)
                val orderId = profile.get("orderId")?.asString ?: return reply(ex, 400, error("400", "orderId missing"))
                profiles[orderId] = profile
                reply(ex, 200, status("1000", "ok"))
            }
            else -> reply(ex, 404, error("404", "${ex.requestMethod} $path"))
        }
    }

    private fun upload(ex: HttpExchange, body: ByteArray) {
        uploadAttempts++
        if (failNextUploads > 0) {
            failNextUploads--
            return reply(ex, 503, error("503", "unavailable"))
        }
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
        if (boundary.isNullOrEmpty()) return reply(ex, 400, error("400", "not multipart"))
        // Split byte for byte: ISO-8859-1 maps each byte to one char and back.
        val parts = String(body, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            Triple(name, fileName, part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
        }
        val file = parts.firstOrNull { it.first == "recordingFile" } ?: return reply(ex, 400, error("400", "recordingFile missing"))
        val checkSum = parts.firstOrNull { it.first == "checkSum" }?.third ?: return reply(ex, 400, error("400", "checkSum missing"))
        val bytes = file.third.toByteArray(Charsets.ISO_8859_1)
        val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        if (!md5.equals(checkSum, ignoreCase = true)) return reply(ex, 422, error("422", "checksum mismatch"))
        uploads[file.second ?: "recording"] = bytes
        reply(ex, 200, status("1000", "uploaded"))
    }

    private fun json(body: ByteArray): JsonObject =
        if (body.isEmpty()) JsonObject() else gson.fromJson(String(body, Charsets.UTF_8), JsonObject::class.java)

    private fun status(code: String, description: String) = JsonObject().apply {
        add("status", JsonObject().apply {
            addProperty("code", code)
            addProperty("description", description)
            addProperty("message", description)
        })
    }

    private fun error(code: String, message: String) = JsonObject().apply {
        add("error", JsonObject().apply {
            addProperty("code", code)
            addProperty("message", message)
        })
    }

    private fun reply(ex: HttpExchange, code: Int, body: JsonObject) {
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
