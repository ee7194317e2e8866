// Stands in for the calls SDK's room manager: creates, fetches and caches rooms, routes room pushes and tells the
// app's listeners about invitations.
package com.sendbird.calls.internal.room

import android.content.Context
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.RoomParams
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.client.EventListener
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.command.room.CreateRoomRequest
import com.sendbird.calls.internal.command.room.RoomResponse
import com.sendbird.calls.internal.command.room.FetchRoomRequest
import com.sendbird.calls.internal.directcall.RoomInternalListener
import com.sendbird.calls.internal.model.room.RoomObject
import java.util.concurrent.ConcurrentHashMap

internal class RoomManager(
    private val context: Context,
    private val commandSender: CommandSender
) : WebSocketClient.AliveDelegate, RoomFetchListener, RoomInternalListener {
    private val rooms = ConcurrentHashMap<String, RoomImpl>()
    private val sendBirdCallListeners = ConcurrentHashMap<String, SendBirdCallListener>()

    val eventListener = EventListener { command ->
        if (command is RoomPushCommand) {
            val room = rooms[command.roomId] ?: command.room?.let { onRoomFetched(it) as RoomImpl }
            room?.onEvent(command)
        }
    }

    override fun needsConnection() = rooms.values.any { it.isEntered() }

    fun addSendBirdCallListener(identifier: String, listener: SendBirdCallListener) { sendBirdCallListeners[identifier] = listener }
    fun removeSendBirdCallListener(identifier: String): SendBirdCallListener? = sendBirdCallListeners.remove(identifier)
    fun removeAllSendBirdCallListeners() = sendBirdCallListeners.clear()

    /** A known room is updated in place, so callers keep one object per room id. */
    override fun onRoomFetched(roomObject: RoomObject): Room =
        rooms[roomObject.roomId]?.also { it.update(roomObject) }
            ?: RoomImpl(context, commandSender, roomObject).also {
                it.internalListener = this
                rooms[roomObject.roomId] = it
            }

    private fun roomHandler(handler: RoomHandler?): (Command?, SendBirdException?) -> Unit = { command, e ->
        val room = (command as? RoomResponse)?.room?.takeIf { e == null }?.let { onRoomFetched(it) }
        SendBirdCall.runOnThreadOption {
            handler?.onResult(room, e ?: if (room == null) SendBirdException.getSendBirdException(1800205) else null)
        }
    }

    fun createRoom(params: RoomParams, handler: RoomHandler?) =
        commandSender.send(CreateRoomRequest(params.roomType, params.customItems), roomHandler(handler))

    fun fetchRoomById(roomId: String, handler: RoomHandler?) = commandSender.send(FetchRoomRequest(roomId), roomHandler(handler))

    fun getCachedRoomById(roomId: String): Room? = rooms[roomId]

    fun getRoomInvitation(roomInvitationId: String): RoomInvitation? =
        rooms.values.firstNotNullOfOrNull { it.roomInvitationMap[roomInvitationId] }

    override fun onInvitationReceived(roomInvitation: RoomInvitation) {
        SendBirdCall.runOnThreadOption { sendBirdCallListeners.values.forEach { it.onInvitationReceived(roomInvitation) } }
    }
}
