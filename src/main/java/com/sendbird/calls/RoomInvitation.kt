/*
 * Represents one room invitation, with its id, inviter, invitee and room, and lets the user
 * accept, cancel or decline it through the CommandSender. Each action logs, builds a request from
 * the room id and one party's user id, sends it, and hands the handler a callback through
 * SendBirdCall.runOnThreadOption. When the reply has the expected response type, the handler gets
 * the send callback's error, which may be null. Any other reply, including a null one, gives the
 * handler the exception for code 1800205 and drops e.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.room.RoomAcceptedInvitationRequest
import com.sendbird.calls.internal.command.room.RoomAcceptedInvitationResponse
import com.sendbird.calls.internal.command.room.RoomCanceledInvitationRequest
import com.sendbird.calls.internal.command.room.RoomCanceledInvitationResponse
import com.sendbird.calls.internal.command.room.RoomDeclinedInvitationRequest
import com.sendbird.calls.internal.command.room.RoomDeclinedInvitationResponse
import com.sendbird.calls.internal.util.Logger

public class RoomInvitation internal constructor(
    public val roomInvitationId: String,
    public val inviter: User,
    public val invitee: User,
    public val room: Room,
    private val commandSender: CommandSender
) {

    private fun tag(): String {
        // Joins the class's simple name and this object's toString with a comma; callers append
        // the method name directly after it.
        return RoomInvitation::class.simpleName + ", " + this
    }

    public fun accept(handler: CompletionHandler?) {
        Logger.i("${tag()}accept(inviter: $inviter, handler: $handler)")
        // Accept and decline target the inviter's user id, while cancel at the sender's side
        // targets the invitee.
        val request = RoomAcceptedInvitationRequest(room.roomId, inviter.userId)
        // The when yields a lambda: the outer braces are the branch body and the inner braces are
        // the task that runOnThreadOption runs.
        commandSender.send(request) { response, e ->
            SendBirdCall.runOnThreadOption(
                when(response) {
                    is RoomAcceptedInvitationResponse -> { { handler?.onResult(e) } }
                    else -> { { handler?.onResult(SendBirdException.getSendBirdException(1800205)) } }
                }
            )
        }
    }

    public fun cancel(handler: CompletionHandler?) {
        Logger.i("${tag()}cancel(invitee: $invitee, handler: $handler)")
        // Cancel is sent with the invitee's id because the canceling side is the one who sent the
        // invitation.
        val request = RoomCanceledInvitationRequest(room.roomId, invitee.userId)
        commandSender.send(request) { response, e ->
            SendBirdCall.runOnThreadOption(
                when(response) {
                    is RoomCanceledInvitationResponse -> { { handler?.onResult(e) } }
                    else -> { { handler?.onResult(SendBirdException.getSendBirdException(1800205)) } }
                }
            )
        }
    }

    public fun decline(handler: CompletionHandler?) {
        Logger.i("${tag()}decline(inviter: $inviter, handler: $handler)")
        val request = RoomDeclinedInvitationRequest(room.roomId, inviter.userId)
        commandSender.send(request) { response, e ->
            SendBirdCall.runOnThreadOption(
                when(response) {
                    is RoomDeclinedInvitationResponse -> { { handler?.onResult(e) } }
                    else -> { { handler?.onResult(SendBirdException.getSendBirdException(1800205)) } }
                }
            )
        }
    }
}
