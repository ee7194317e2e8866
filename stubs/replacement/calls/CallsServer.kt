// Stands in for the calls service (authentication, push tokens, direct-call signalling, rooms) on loopback:
// keeps everything in memory, answers each request from what it carries and queues the other side's events.
package replacement.calls

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class CallsServer {
    private class Fail(val code: Int, message: String) : Exception(message)

    private class Call(val id: String, val caller: String, val callee: String, val isVideo: Boolean, val items: JsonObject) {
        val clientIds = mutableMapOf<String, String?>()
        var startedAt = 0L
        val audio = mutableMapOf<String, Boolean>()
        val video = mutableMapOf<String, Boolean>()
        val holdedBy = mutableSetOf<String>()
        var recording: String? = null
        var ended = false
        /** Client id -> the commands of this call queued for that client and not yet handed to it. */
        val undelivered = mutableMapOf<String, MutableList<JsonObject>>()
    }

    private class Room(val id: String, val type: String, val createdBy: String, val createdAt: Long, val items: JsonObject) {
        var state = "open"
        var updatedAt = createdAt
        var deletedBy = ""
        val participants = LinkedHashMap<String, JsonObject>()
    }

    private val gson = Gson()
    private var http: HttpServer? = null
    private val accessTokens = ConcurrentHashMap<String, String>()
    private val users = ConcurrentHashMap<String, JsonObject>()
    private val sessions = ConcurrentHashMap<String, String>()
    private val clients = ConcurrentHashMap<String, Pair<String, LinkedBlockingQueue<JsonObject>>>()
    private val pushTokens = ConcurrentHashMap<String, MutableSet<String>>()
    private val pushes = ConcurrentHashMap<String, MutableList<Map<String, String>>>()
    private val calls = ConcurrentHashMap<String, Call>()
    private val rooms = LinkedHashMap<String, Room>()

    val url: String get() = "http://127.0.0.1:${http!!.address.port}"

    /** Listens on a free loopback port and points the engine at it through its host setting. */
    fun start(): CallsServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            executor = Executors.newCachedThreadPool { r -> Thread(r, "calls-server").apply { isDaemon = true } }
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
        System.setProperty("sendbird.calls.host", url)
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
        System.clearProperty("sendbird.calls.host")
    }

    /** The token a user must sign in with; a user without one signs in with none. */
    fun issueAccessToken(userId: String): String = UUID.randomUUID().toString().also { accessTokens[userId] = it }

    /** Registers a device's push token for a user, as the service's platform API does for an app's backend. */
    fun registerPushToken(userId: String, token: String) = synchronized(this) { pushTokens.getOrPut(userId) { mutableSetOf() }.add(token) }

    /** Push messages the service sent to a device token, as the device's push service would hand them over. */
    fun pushesFor(token: String): List<Map<String, String>> = pushes[token]?.toList() ?: emptyList()

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().decodeToString()
        val query = exchange.requestURI.rawQuery?.split("&")?.associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        } ?: emptyMap()
        val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
        val answer = try {
            synchronized(this) { route(exchange, exchange.requestMethod, exchange.requestURI.path.trim('/').split("/").drop(1), json, query) }
                ?: poll(exchange)
        } catch (e: Fail) {
            JsonObject().apply { addProperty("error", true); addProperty("code", e.code); addProperty("message", e.message) }
        }
        json.get("req_id")?.let { answer.add("req_id", it) }
        val bytes = answer.toString().toByteArray()
        exchange.sendResponseHeaders(if (answer.has("error")) 400 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) -> if (v != null) add(k, v as? JsonElement ?: gson.toJsonTree(v)) }
    }

    private fun session(exchange: HttpExchange): String =
        sessions[exchange.requestHeaders.getFirst("SBCall-Session-Token") ?: ""] ?: throw Fail(400108, "Invalid session token.")

    private fun user(userId: String) = users[userId] ?: throw Fail(400201, "User $userId not found.")

    private fun undelivered(command: JsonObject, clientId: String) =
        command["call_id"]?.let { calls[it.asString] }?.undelivered?.getOrPut(clientId) { mutableListOf() }

    /**
     * Queues a command for every signed-in device of the user (a call's command is also kept for the device until
     * it is handed over), and sends it to the user's push tokens.
     */
    private fun send(userId: String, cmd: String, command: JsonObject, push: Boolean = false) {
        command.addProperty("cmd", cmd)
        command.addProperty("message_id", UUID.randomUUID().toString())
        clients.filter { it.value.first == userId }.forEach { (id, client) -> client.second.add(command); undelivered(command, id)?.add(command) }
        if (push) pushTokens[userId]?.forEach { token ->
            val message = obj("receiver_type" to "user", "push_tracking_id" to UUID.randomUUID().toString(), "command" to command)
            // Push messages are only recorded per device token for pushesFor to read back, and
            // none is passed on to a device's push service, which the calls service would do.
            pushes.getOrPut(token) { mutableListOf() }.add(mapOf("sendbird_call" to message.toString()))
        }
    }

    /**
     * Commands reach clients through long polling on the events path: it waits up to one second
     * for the first command, then drains the rest. They do not arrive over the WebSocket that a
     * dial's delivery_info names.
     */
    private fun poll(exchange: HttpExchange): JsonObject {
        val clientId = exchange.requestHeaders.getFirst("SBCall-Client-Id") ?: ""
        val queue = clients[clientId]?.second ?: throw Fail(400108, "Unknown client.")
        val commands = JsonArray()
        queue.poll(1, TimeUnit.SECONDS)?.let { commands.add(it) }
        while (true) commands.add(queue.poll() ?: break)
        synchronized(this) { commands.forEach { undelivered(it.asJsonObject, clientId)?.remove(it) } }
        return obj("commands" to commands)
    }

    private fun route(exchange: HttpExchange, method: String, path: List<String>, json: JsonObject, query: Map<String, String>): JsonObject? {
        if (path == listOf("events")) return null
        if (path.size == 3 && path[0] == "users" && path[2] == "login") return login(exchange, path[1], json)
        if (path == listOf("push_ack")) return JsonObject()
        val me = session(exchange)
        return when (path.firstOrNull()) {
            "users" -> pushToken(me, method, path, json)
            "direct_calls" -> when {
                path.size == 1 -> dial(exchange, me, json)
                path[1] == "commands" -> commandLists(me, exchange.requestHeaders.getFirst("SBCall-Client-Id") ?: "", json)
                else -> directCall(exchange, me, path[1], path.drop(2).joinToString("/"), json)
            }
            "rooms" -> room(me, method, path.drop(1), json, query)
            else -> throw Fail(400100, "Unknown path.")
        }
    }

    private fun login(exchange: HttpExchange, userId: String, json: JsonObject): JsonObject {
        val token = json.get("access_token")?.asString
        if (token != accessTokens[userId]) throw Fail(400302, "Invalid access token.")
        val user = users.getOrPut(userId) { obj("user_id" to userId, "nickname" to userId, "is_active" to true) }
        val sessionToken = UUID.randomUUID().toString()
        sessions[sessionToken] = userId
        exchange.requestHeaders.getFirst("SBCall-Client-Id")?.let { clients[it] = userId to LinkedBlockingQueue() }
        return obj("session_token" to sessionToken, "user" to user)
    }

    private fun pushToken(me: String, method: String, path: List<String>, json: JsonObject): JsonObject {
        if (path.getOrNull(1) != me || path.getOrNull(2) != "push") throw Fail(400108, "Not this user's push tokens.")
        val tokens = pushTokens.getOrPut(me) { mutableSetOf() }
        val token = json.get("token")?.asString
        when (method) {
            "POST" -> { if (json.get("is_unique")?.asBoolean == true) tokens.clear(); tokens.add(token ?: throw Fail(400111, "No token.")) }
            "PUT" -> if (token !in tokens) throw Fail(400302, "Unknown push token.")
            else -> if (token == null) tokens.clear() else tokens.remove(token)
        }
        return obj("token" to token)
    }

    private fun callUser(call: Call, userId: String) =
        user(userId).deepCopy().apply { addProperty("role", if (userId == call.caller) "dc_caller" else "dc_callee") }

    private fun dial(exchange: HttpExchange, me: String, json: JsonObject): JsonObject {
        val calleeId = json.get("callee_id").asString
        user(calleeId)
        val call = Call(UUID.randomUUID().toString(), me, calleeId, json.get("is_video_call")?.asBoolean == true,
            json.getAsJsonObject("custom_items") ?: JsonObject())
        call.audio[me] = json.get("audio")?.asBoolean != false
        call.video[me] = json.get("video")?.asBoolean == true
        call.clientIds[me] = exchange.requestHeaders.getFirst("SBCall-Client-Id")
        calls[call.id] = call
        val command = obj(
            "call_id" to call.id, "is_video_call" to call.isVideo, "caller" to callUser(call, me), "callee" to callUser(call, calleeId),
            "custom_items" to call.items, "capabilities" to json.get("capabilities"),
            "constraints" to obj("audio" to call.audio[me], "video" to call.video[me]), "delivery_info" to obj("type" to "websocket")
        )
        send(calleeId, "DialPushCommand", command, push = true)
        return obj("call_id" to call.id, "caller" to command["caller"], "callee" to command["callee"], "custom_items" to call.items)
    }

    /**
     * For each asked call of the user: its role, both devices, a snapshot of the other side and the call's commands
     * this client has not been handed yet (handed over now).
     */
    private fun commandLists(me: String, clientId: String, json: JsonObject): JsonObject {
        val lists = (json.getAsJsonArray("call_ids") ?: JsonArray()).mapNotNull { id -> calls[id.asString]?.takeIf { me == it.caller || me == it.callee } }
            .map { call ->
                val other = if (me == call.caller) call.callee else call.caller
                obj(
                    "call_id" to call.id, "user_role" to if (me == call.caller) "dc_caller" else "dc_callee",
                    "caller_client_id" to call.clientIds[call.caller], "callee_client_id" to call.clientIds[call.callee],
                    "snapshot" to obj(
                        "is_audio_enabled" to (call.audio[other] ?: true), "is_video_enabled" to (call.video[other] ?: false),
                        "custom_item" to obj("custom_items" to call.items, "affected_at" to 0L),
                        "recording" to call.recording?.let { mapOf("recording_id" to it) }
                    ),
                    "commands" to (call.undelivered.remove(clientId) ?: mutableListOf()).also { clients[clientId]?.second?.removeAll(it) }
                )
            }
        return obj("command_lists" to lists)
    }

    private fun directCall(exchange: HttpExchange, me: String, callId: String, action: String, json: JsonObject): JsonObject {
        val call = calls[callId]?.takeIf { me == it.caller || me == it.callee } ?: throw Fail(400200, "Call $callId not found.")
        val other = if (me == call.caller) call.callee else call.caller
        if (call.ended && action != "alive") throw Fail(400202, "Call $callId has ended.")
        val base = obj("call_id" to call.id)
        when (action) {
            "accept" -> {
                call.audio[me] = json.get("audio")?.asBoolean != false
                call.clientIds[me] = exchange.requestHeaders.getFirst("SBCall-Client-Id")
                call.startedAt = System.currentTimeMillis()
                send(other, "AcceptPushCommand", base.deepCopy())
            }
            "offer", "answer" -> send(other, if (action == "offer") "OfferPushCommand" else "AnswerPushCommand",
                obj("call_id" to call.id, "sdp" to json.get("sdp"), "peer_connection_id" to json.get("peer_connection_id")))
            "dial_received" -> send(other, "DialReceivedPushCommand", base.deepCopy())
            "audio", "video" -> {
                (if (action == "audio") call.audio else call.video)[me] = json.get("is_enabled").asBoolean
                send(other, if (action == "audio") "AudioStatusPushCommand" else "VideoStatusPushCommand",
                    obj("call_id" to call.id, "is_enabled" to json.get("is_enabled")))
            }
            "recording" -> {
                val status = json.get("status").asString
                call.recording = if (status == "RECORDING") json.get("recording_id").asString else null
                send(other, "RecordingStatusPushCommand", obj("call_id" to call.id, "status" to status))
            }
            "hold" -> {
                if (json.get("is_hold").asBoolean) call.holdedBy.add(me) else call.holdedBy.remove(me)
                send(other, "HoldPushCommand", obj("call_id" to call.id, "is_hold" to (me in call.holdedBy), "holded_by" to call.holdedBy))
                return obj("call_id" to call.id, "is_relayed" to false, "holded_by" to call.holdedBy)
            }
            "custom_items", "custom_items/delete" -> {
                val keys = if (action == "custom_items") json.getAsJsonObject("custom_items").keySet().toList()
                else json.getAsJsonArray("keys")?.map { it.asString } ?: call.items.keySet().toList()
                if (action == "custom_items") json.getAsJsonObject("custom_items").entrySet().forEach { call.items.add(it.key, it.value) }
                else keys.forEach { call.items.remove(it) }
                val at = System.currentTimeMillis()
                val changed = obj("call_id" to call.id, "custom_items" to call.items, (if (action == "custom_items") "updated" else "deleted") to keys, "affected_at" to at)
                send(other, if (action == "custom_items") "UpdateCustomItemsPushCommand" else "DeleteCustomItemsPushCommand", changed.deepCopy())
                return changed
            }
            "end" -> {
                call.ended = true
                val now = System.currentTimeMillis()
                val log = obj(
                    "call_id" to call.id, "started_at" to call.startedAt, "ended_at" to now,
                    "duration" to if (call.startedAt > 0) now - call.startedAt else 0L, "ended_by" to me,
                    "participants" to listOf(callUser(call, call.caller), callUser(call, call.callee)),
                    "end_result" to json.get("end_result"), "is_video_call" to call.isVideo, "custom_items" to call.items
                )
                send(other, "EndPushCommand", obj("call_id" to call.id, "end_result" to json.get("end_result"), "call_log" to log), push = call.startedAt == 0L)
                return obj("call_id" to call.id, "call_log" to log)
            }
        }
        return base
    }

    private fun roomJson(room: Room) = obj(
        "room_id" to room.id, "created_at" to room.createdAt, "created_by" to room.createdBy, "state" to room.state,
        "room_type" to room.type, "updated_at" to room.updatedAt, "deleted_by" to room.deletedBy,
        "participants" to room.participants.values.toList(), "custom_items" to room.items
    )

    private fun toRoom(room: Room, cmd: String, extra: JsonObject = JsonObject(), except: String? = null) =
        room.participants.values.map { it["user"].asJsonObject["user_id"].asString }.filter { it != except }.distinct().forEach {
            send(it, cmd, extra.deepCopy().apply { addProperty("room_id", room.id); add("room", roomJson(room)) })
        }

    private fun room(me: String, method: String, path: List<String>, json: JsonObject, query: Map<String, String>): JsonObject {
        if (path.isEmpty() && method == "GET") return roomList(query)
        if (path.isEmpty()) {
            val room = Room(UUID.randomUUID().toString(), json.get("type").asString, me, System.currentTimeMillis(),
                json.getAsJsonObject("custom_items") ?: JsonObject())
            rooms[room.id] = room
            return obj("room" to roomJson(room))
        }
        val room = rooms[path[0]] ?: throw Fail(400400, "Room ${path[0]} not found.")
        val action = path.drop(1).joinToString("/")
        if (room.state == "deleted" && method != "GET") throw Fail(1400126, "Room ${room.id} is deleted.")
        room.updatedAt = System.currentTimeMillis()
        when {
            action == "" && method == "DELETE" -> {
                room.state = "deleted"
                room.deletedBy = me
                toRoom(room, "RoomDeletedPushCommand", obj("deleted_by" to me, "deleted_at" to room.updatedAt), except = me)
                room.participants.clear()
            }
            action == "participants" -> {
                val participant = obj("participant_id" to UUID.randomUUID().toString(), "user" to user(me), "state" to "connected",
                    "is_audio_enabled" to json.get("is_audio_enabled"), "is_video_enabled" to json.get("is_video_enabled"))
                toRoom(room, "ParticipantEnteredPushCommand", obj("participant" to participant))
                room.participants[participant["participant_id"].asString] = participant
                return obj("participant" to participant, "room" to roomJson(room))
            }
            path.getOrNull(1) == "participants" -> {
                val participant = room.participants[path[2]] ?: throw Fail(1400121, "Participant ${path[2]} is not in the room.")
                if (method == "DELETE") {
                    room.participants.remove(path[2])
                    toRoom(room, "ParticipantExitedPushCommand", obj("participant" to participant))
                }
            }
            action.startsWith("custom_items") -> {
                if (method == "GET") return obj("room" to roomJson(room), "custom_items" to room.items, "affected_at" to room.updatedAt)
                val update = method == "PUT"
                val keys = if (update) json.getAsJsonObject("custom_items").keySet().toList()
                else json.getAsJsonArray("keys")?.map { it.asString } ?: room.items.keySet().toList()
                if (update) json.getAsJsonObject("custom_items").entrySet().forEach { room.items.add(it.key, it.value) } else keys.forEach { room.items.remove(it) }
                val changed = obj("custom_items" to room.items, (if (update) "updated" else "deleted") to keys, "affected_at" to room.updatedAt)
                toRoom(room, if (update) "RoomUpdateCustomItemsPushCommand" else "RoomDeleteCustomItemsPushCommand", changed, except = me)
                return changed.apply { add("room", roomJson(room)) }
            }
            action == "invitations" -> {
                val invitee = user(json.get("invitee_id").asString)
                val invitation = obj("inviter" to user(me), "invitee" to invitee)
                send(invitee["user_id"].asString, "RoomInvitationSentPushCommand", invitation.deepCopy().apply { addProperty("room_id", room.id); add("room", roomJson(room)) }, push = true)
                return invitation.apply { add("room", roomJson(room)) }
            }
            action.startsWith("invitations/") -> {
                val kind = action.substringAfter("/")
                if (kind != "received") {
                    val otherId = (json.get("inviter_id") ?: json.get("invitee_id")).asString
                    val (inviter, invitee) = if (kind == "cancel") user(me) to user(otherId) else user(otherId) to user(me)
                    val cmd = mapOf("accept" to "RoomInvitationAcceptedPushCommand", "decline" to "RoomInvitationDeclinedPushCommand", "cancel" to "RoomInvitationCanceledPushCommand")[kind]!!
                    send(otherId, cmd, obj("room_id" to room.id, "room" to roomJson(room), "inviter" to inviter, "invitee" to invitee))
                }
            }
        }
        return obj("room" to roomJson(room))
    }

    /** Newest first; "next" is the offset of the following page. */
    private fun roomList(query: Map<String, String>): JsonObject {
        val ids = query["room_ids"]?.split(",")
        val matching = rooms.values.reversed().filter { room ->
            (ids == null || room.id in ids) && (query["type"] == null || room.type == query["type"]) &&
                (query["state"] == null || room.state == query["state"])
        }
        val from = query["next"]?.toInt() ?: 0
        val limit = query["limit"]?.toInt() ?: 10
        val page = matching.drop(from).take(limit)
        return obj("rooms" to page.map { roomJson(it) }, "next" to (from + limit).takeIf { it < matching.size }?.toString())
    }
}
