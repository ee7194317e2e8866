/*
 * Handles the reply to a hold command. On success with a HoldResponse it records whether the hold
 * was relayed, works out who holds the call, and fires the call's hold event with that set.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.HoldResponse
import com.sendbird.calls.internal.util.addIfNotNull


internal class DirectCallHoldCallback(
    private val directCall: DirectCallImpl,
    private val handler: CompletionHandler?
) : Function2<Command?, SendBirdException?, Unit> {

    override fun invoke(command: Command?, e: SendBirdException?) {
        if (e == null && command is HoldResponse) {
            val response = command
            directCall.wasHoldCommandRelayed = response.isRelayed

            val holdedBy: Collection<String> =
                if (response.isRelayed) {
                    // A relayed hold means the local user is the one holding the call.
                    val localHoldedBy = directCall.holdedBy
                    // Mutates the call's own holdedBy collection in place before it is passed on.
                    localHoldedBy.addIfNotNull(directCall.localUser?.userId)
                    localHoldedBy
                } else {
                    response.holdedBy
                }

            directCall.onHoldEvent(true, true, holdedBy.toSet())
        }
        // Runs whatever the outcome, so the handler also receives failures and non-HoldResponse
        // replies.
        SendBirdCall.runOnThreadOption(DirectCallHoldRunnable(handler, e))
    }

}
